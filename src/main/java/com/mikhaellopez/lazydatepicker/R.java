package com.mikhaellopez.lazydatepicker;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int ldp_date_format = 2130969252;
        public static final int ldp_hint_color = 2130969253;
        public static final int ldp_show_full_date = 2130969254;
        public static final int ldp_text_color = 2130969255;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int lazy_date_picker_height_focus = 2131166103;
        public static final int lazy_date_picker_width_case = 2131166104;
        public static final int lazy_date_picker_width_margin = 2131166105;
        public static final int lazy_date_picker_width_space = 2131166106;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_lazy_date_picker_on_focus = 2131361951;
        public static final int edit_lazy_date_picker_real = 2131362090;
        public static final int layout_lazy_date_picker = 2131362265;
        public static final int text_lazy_date_1 = 2131362705;
        public static final int text_lazy_date_2 = 2131362706;
        public static final int text_lazy_date_3 = 2131362707;
        public static final int text_lazy_date_4 = 2131362708;
        public static final int text_lazy_date_5 = 2131362709;
        public static final int text_lazy_date_6 = 2131362710;
        public static final int text_lazy_date_7 = 2131362711;
        public static final int text_lazy_date_8 = 2131362712;
        public static final int text_lazy_date_picker_date = 2131362713;
        public static final int view_lazy_date_1 = 2131362819;
        public static final int view_lazy_date_2 = 2131362820;
        public static final int view_lazy_date_3 = 2131362821;
        public static final int view_lazy_date_4 = 2131362822;
        public static final int view_lazy_date_5 = 2131362823;
        public static final int view_lazy_date_6 = 2131362824;
        public static final int view_lazy_date_7 = 2131362825;
        public static final int view_lazy_date_8 = 2131362826;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_lazy_date_picker = 2131558553;
    }

    public static final class string {
        private string() {
        }

        public static final int ldp_day = 2131886172;
        public static final int ldp_month = 2131886173;
        public static final int ldp_year = 2131886174;
    }

    public static final class styleable {
        public static final int[] LazyDatePicker = new int[]{2130969252, 2130969253, 2130969254, 2130969255};
        public static final int LazyDatePicker_ldp_date_format = 0;
        public static final int LazyDatePicker_ldp_hint_color = 1;
        public static final int LazyDatePicker_ldp_show_full_date = 2;
        public static final int LazyDatePicker_ldp_text_color = 3;

        private styleable() {
        }
    }
}
