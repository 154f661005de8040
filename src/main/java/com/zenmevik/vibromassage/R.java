package com.zenmevik.vibromassage;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int shake=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bkg=0x7f020000;
        public static final int button_off=0x7f020001;
        public static final int button_on=0x7f020002;
        public static final int donna=0x7f020003;
        public static final int exit=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int left=0x7f020006;
        public static final int pentagono=0x7f020007;
        public static final int right=0x7f020008;
        public static final int splash=0x7f020009;
        public static final int vibro_img_1=0x7f02000a;
        public static final int vibro_img_2=0x7f02000b;
        public static final int vibro_img_3=0x7f02000c;
        public static final int vibro_img_4=0x7f02000d;
        public static final int vibro_img_5=0x7f02000e;
        public static final int vibro_img_6=0x7f02000f;
        public static final int vibro_img_7=0x7f020010;
        public static final int vibro_img_8=0x7f020011;
        public static final int vibroid_text=0x7f020012;
    }
    public static final class id {
        public static final int ImageDonna=0x7f070009;
        public static final int ImagePentagono=0x7f070002;
        public static final int ImageVibro=0x7f070004;
        public static final int ImageVibroidText=0x7f070001;
        public static final int TextViewVibroName=0x7f070005;
        public static final int bannerId=0x7f07000a;
        public static final int btnNext=0x7f070007;
        public static final int btnOnOff=0x7f070008;
        public static final int btnPrev=0x7f070006;
        public static final int mainId=0x7f070000;
        public static final int market_link=0x7f070003;
        public static final int splashId=0x7f07000b;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash=0x7f030001;
    }
    public static final class raw {
        public static final int vibro_sound_1=0x7f050000;
        public static final int vibro_sound_2=0x7f050001;
        public static final int vibro_sound_3=0x7f050002;
        public static final int vibro_sound_4=0x7f050003;
        public static final int vibro_sound_5=0x7f050004;
        public static final int vibro_sound_6=0x7f050005;
        public static final int vibro_sound_7=0x7f050006;
        public static final int vibro_sound_8=0x7f050007;
    }
    public static final class string {
        public static final int app_name=0x7f060003;
        public static final int hello=0x7f060002;
        public static final int img_description=0x7f060000;
        public static final int market=0x7f060001;
        public static final int vibroName1=0x7f060004;
        public static final int vibroName2=0x7f060005;
        public static final int vibroName3=0x7f060006;
        public static final int vibroName4=0x7f060007;
        public static final int vibroName5=0x7f060008;
        public static final int vibroName6=0x7f060009;
        public static final int vibroName7=0x7f06000a;
        public static final int vibroName8=0x7f06000b;
    }
}
