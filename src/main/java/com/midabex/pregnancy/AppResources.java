package com.midabex.pregnancy;

/**
 * Styled-attribute sets the older version's views read (view/CircleButton), under the names they use.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class StyleAttrs {

        private StyleAttrs() {
        }

        /** CircleButton's attributes; index 0 is its label text. */
        public static final int[] CircleView = R.styleable.CircleView;
    }
}
