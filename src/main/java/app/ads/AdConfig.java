package app.ads;

/**
 * Ad ids and links: SplashScreen.fetchAdsList fills them from the server's adslist answer;
 * the slots no server key sets start empty.
 */
public class AdConfig {
    public static String mod;
    public static String openId = "";
    public static String openId2 = "";
    public static String bannerId = "";
    public static String nativeId = "";
    public static String nativeId1 = "";
    public static String interstitialId = "";
    public static String interstitialId1 = "";
    public static String interstitialId2 = "";
    public static String rewardedId = "";
    public static String qUrl = "";
    public static String exitId = "";
    public static String backPressAd = "";
    public static String startAdId = "";
    public static String fetchAdPlacement = "";
    public static String reconnectAdId = "";
}
