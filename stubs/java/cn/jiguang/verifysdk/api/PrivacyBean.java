// Stand-in for cn.jiguang.verifysdk.api.PrivacyBean (JVerification SDK, not served by any registry
// here).
package cn.jiguang.verifysdk.api;

/**
 * One agreement on the login page: its name, its URL and the text put before and after the name.
 */
public class PrivacyBean {

    private final String name;
    private final String url;
    private final String beforeName;
    private final String afterName;

    public PrivacyBean(String name, String url, String beforeName, String afterName) {
        this.name = name;
        this.url = url;
        this.beforeName = beforeName;
        this.afterName = afterName;
    }

    @Override
    public String toString() {
        return beforeName + name + afterName;
    }
}
