/*
 * Page addresses: WebActivity loads the privacy policy, and the more-apps button opens the store
 * page.
 */
package unnamed;

public final class AppLinks {

    public static final String privacyPolicyUrl = "https://www.example.com/castviewer/privacy-policy.html";

    public static final String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Example+Castviewer";

}
