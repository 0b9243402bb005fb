package com.midabex.pregnancy.ui.weeks.baby;

import app.weeks.BabySex;
import kotlin.NoWhenBranchMatchedException;

/**
 *  Maps a baby gender to an item index and back
 */
public final class GenderMapper {
    /**
     * Single shared instance. The class holds no state.
     */
    public static final GenderMapper INSTANCE;

    private GenderMapper() {

    }

    static {
        GenderMapper genderMapper = new GenderMapper();
        INSTANCE = genderMapper;
    }


    /**
     * BOY maps to 0 and GIRL to 1. Any other constant throws, and a null gender throws from the
     * switch itself.
     */
    public final int toIndex(BabySex gender) {
        switch (gender) {
            case BOY:
                return 0;
            case GIRL:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts an item index to the corresponding BabyGender item
     * @param index Item index
     * @return Baby Gender depending on index, BOY for unknown indexes
     */
    public final BabySex fromIndex(int index) {
        BabySex babyGender;
        switch (index) {
            case 0:
                babyGender = BabySex.BOY;
                break;
            case 1:
                babyGender = BabySex.GIRL;
                break;
            default:
                babyGender = BabySex.BOY;
        }

        return babyGender;

    }
}
