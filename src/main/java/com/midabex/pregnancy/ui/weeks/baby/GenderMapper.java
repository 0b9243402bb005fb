package com.midabex.pregnancy.ui.weeks.baby;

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
    public final int toIndex(BabyGender gender) {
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
    public final BabyGender fromIndex(int index) {
        BabyGender babyGender;
        switch (index) {
            case 0:
                babyGender = BabyGender.BOY;
                break;
            case 1:
                babyGender = BabyGender.GIRL;
                break;
            default:
                babyGender = BabyGender.BOY;
        }

        return babyGender;

    }
}
