// Stand-in for the ads SDK's mediation adapter class: only its name is used, as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
