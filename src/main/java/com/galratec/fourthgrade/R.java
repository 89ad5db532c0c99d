package com.galratec.fourthgrade;

/**
 * Wrapper class holding all resources defined by this application.
 */
public final class R {

    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    };

    public static final class color {
        public static final int White=0x7f050000;
        public static final int Black=0x7f050001;
        public static final int Green=0x7f050002;
        public static final int Purple=0x7f050003;
        public static final int Red=0x7f050004;
    };

    public static final class drawable {
        public static final int addition=0x7f020000;
        public static final int algebra=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bg_header=0x7f020003;
        public static final int bg_result=0x7f020004;
        public static final int bgs=0x7f020005;
        public static final int civics=0x7f020006;
        public static final int comparing=0x7f020007;
        public static final int decimals=0x7f020008;
        public static final int division=0x7f020009;
        public static final int earth=0x7f02000a;
        public static final int english=0x7f02000b;
        public static final int explain=0x7f02000c;
        public static final int fractions=0x7f02000d;
        public static final int genral=0x7f02000e;
        public static final int geography=0x7f02000f;
        public static final int grammar=0x7f020010;
        public static final int history=0x7f020011;
        public static final int icon=0x7f020012;
        public static final int icon_home=0x7f020013;
        public static final int icon_performancecard=0x7f020014;
        public static final int icon_settings=0x7f020015;
        public static final int life=0x7f020016;
        public static final int maths=0x7f020017;
        public static final int measurement=0x7f020018;
        public static final int mixed_operations=0x7f020019;
        public static final int money=0x7f02001a;
        public static final int multiplication=0x7f02001b;
        public static final int next=0x7f02001c;
        public static final int number_sense=0x7f02001d;
        public static final int off=0x7f02001e;
        public static final int on=0x7f02001f;
        public static final int physical=0x7f020020;
        public static final int place_values=0x7f020021;
        public static final int properties=0x7f020022;
        public static final int qbutton_green=0x7f020023;
        public static final int reasoning=0x7f020024;
        public static final int right=0x7f020025;
        public static final int rounding=0x7f020026;
        public static final int row_bg_bot=0x7f020027;
        public static final int row_bg_top=0x7f020028;
        public static final int save=0x7f020029;
        public static final int science=0x7f02002a;
        public static final int sentence=0x7f02002b;
        public static final int social=0x7f02002c;
        public static final int spelling=0x7f02002d;
        public static final int statistics=0x7f02002e;
        public static final int subtraction=0x7f02002f;
        public static final int time=0x7f020030;
        public static final int variables=0x7f020031;
        public static final int wrong=0x7f020032;
    };

    public static final class id {
        public static final int ad=0x7f070006;
        public static final int goToHome=0x7f070007;
        public static final int ScrollView01=0x7f070008;
        public static final int PerformanceTable=0x7f070009;
        public static final int TableRow01=0x7f07000a;
        public static final int queAnsTitle=0x7f07000b;
        public static final int tableLayout1=0x7f07000c;
        public static final int QAImg=0x7f07000d;
        public static final int Que=0x7f07000e;
        public static final int QAOptA=0x7f07000f;
        public static final int QAOptImgA=0x7f070010;
        public static final int QAOptB=0x7f070011;
        public static final int QAOptImgB=0x7f070012;
        public static final int QAOptC=0x7f070013;
        public static final int QAOptImgC=0x7f070014;
        public static final int QAOptD=0x7f070015;
        public static final int QAOptImgD=0x7f070016;
        public static final int QAExplain=0x7f070017;
        public static final int QANext=0x7f070018;
        public static final int textView1=0x7f070019;
        public static final int UserName=0x7f07001a;
        public static final int ResultsSave=0x7f07001b;
        public static final int textView2=0x7f07001d;
        public static final int resultCorrect=0x7f07001c;
        public static final int resultWrong=0x7f07001e;
        public static final int resultScore=0x7f07001f;
        public static final int resultTime=0x7f070020;
        public static final int HomeReport=0x7f070000;
        public static final int mathButton=0x7f070002;
        public static final int englishButton=0x7f070003;
        public static final int socialButton=0x7f070004;
        public static final int scienceButton=0x7f070005;
        public static final int Settings=0x7f070001;
        public static final int englishGrammarButton=0x7f070021;
        public static final int englishSentenceButton=0x7f070022;
        public static final int englishSpellingButton=0x7f070023;
        public static final int englishGeneralButton=0x7f070024;
        public static final int mathQuizOptions=0x7f070025;
        public static final int math_number_sense=0x7f070028;
        public static final int math_comparing=0x7f070029;
        public static final int math_place_values=0x7f07002a;
        public static final int math_multiplication=0x7f07002b;
        public static final int math_division=0x7f07002c;
        public static final int math_properties=0x7f07002d;
        public static final int math_variables=0x7f07002e;
        public static final int math_rounding=0x7f07002f;
        public static final int math_reasoning=0x7f070030;
        public static final int math_money=0x7f070031;
        public static final int math_measurement=0x7f070032;
        public static final int math_time=0x7f070033;
        public static final int math_fractions=0x7f070034;
        public static final int math_decimals=0x7f070035;
        public static final int math_algebra=0x7f070038;
        public static final int math_statistics=0x7f070036;
        public static final int math_mixed_operations=0x7f070037;
        public static final int sciencePhysicalButton=0x7f070039;
        public static final int scienceEarthButton=0x7f07003a;
        public static final int scienceLifeButton=0x7f07003b;
        public static final int socialGeoButton=0x7f07003c;
        public static final int socialHistoryButton=0x7f07003d;
        public static final int socialCivicsButton=0x7f07003e;
        public static final int socialGeneralButton=0x7f07003f;
        public static final int linearLayout1=0x7f070042;
        public static final int SettingsSave=0x7f070043;
        public static final int NoOfQ=0x7f070041;
        public static final int SettingsSound=0x7f070040;
        public static final int math_subtraction=0x7f070027;
        public static final int math_addition=0x7f070026;
    };

    public static final class layout {
        public static final int main=0x7f030000;
        public static final int performance=0x7f030001;
        public static final int que_ans=0x7f030002;
        public static final int results=0x7f030003;
        public static final int select_english=0x7f030004;
        public static final int select_math=0x7f030005;
        public static final int select_science=0x7f030006;
        public static final int select_social=0x7f030007;
        public static final int settings=0x7f030008;
    };

    public static final class raw {
        public static final int button=0x7f040000;
        public static final int data_english=0x7f040001;
        public static final int data_math=0x7f040002;
        public static final int data_science=0x7f040003;
        public static final int data_social=0x7f040004;
        public static final int right=0x7f040005;
        public static final int wrong=0x7f040006;
    };

    public static final class string {
        public static final int hello=0x7f060000;
        public static final int app_name=0x7f060001;
    };

    public static final class styleable {
        /**
         * Attributes that can be used with a AdView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.galratec.fourthgrade:backgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.galratec.fourthgrade:keywords}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.galratec.fourthgrade:primaryTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.galratec.fourthgrade:refreshInterval}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.galratec.fourthgrade:secondaryTextColor}</code></td><td></td></tr>
         * </table>
         * @see #com_admob_android_ads_AdView_backgroundColor
         * @see #com_admob_android_ads_AdView_primaryTextColor
         * @see #com_admob_android_ads_AdView_secondaryTextColor
         * @see #com_admob_android_ads_AdView_keywords
         * @see #com_admob_android_ads_AdView_refreshInterval
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
