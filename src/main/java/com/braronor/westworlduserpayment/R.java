package com.braronor.westworlduserpayment;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int t_channel = 2130772004;

        private anim() {
        }
    }

    public static final class drawable {
        public static int a_launch = 2131230736;
        public static int remote_westworld_fever = 2131231322;

        private drawable() {
        }
    }

    public static final class id {
        public static int image_view = 2131362170;
        public static int loading_view = 2131362410;
        public static int text_view = 2131362825;

        private id() {
        }
    }

    public static final class layout {
        public static int loading = 2131558619;

        private layout() {
        }
    }

    public static final class style {
        public static int loading_dialog = 2131952419;

        private style() {
        }
    }
}
