/*
 * SDK keys read by the Unity, Tapjoy and StartApp wrappers during initialization.
 */
package com.google.auto.minhgamer.ads;

public class Config_Ads {

    public static final String Id_Unity = "YOUR_UNITY_GAME_ID";
    public static final String Id_Tapjoy = "YOUR_TAPJOY_SDK_KEY";
    public static final String Id_Startapp = "YOUR_STARTAPP_APP_ID";
}
