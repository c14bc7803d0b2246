// Stand-in for the StartApp SDK's ad type that its listeners receive (see StartAppAd).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
