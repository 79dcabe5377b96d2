// Stand-in for com.hyphenate.easeui.provider.EaseUserProfileProvider (EaseIM UI kit, built on the
// Hyphenate chat SDK whose AAR needs native libraries that can't load here).
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Gives the chat UI the nickname and avatar of a user name.
 */
public interface EaseUserProfileProvider {

    EaseUser getUser(String username);
}
