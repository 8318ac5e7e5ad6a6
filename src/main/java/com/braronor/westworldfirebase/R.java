package com.braronor.westworldfirebase;

public final class R {

    private R() {}

    public static final class xml {

        private xml() {}

        public static int ae_white = 2132082688;
    }
}
