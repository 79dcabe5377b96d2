// Stand-in for com.hyphenate.easeui.domain.EaseAvatarOptions (EaseIM UI kit, built on the Hyphenate
// chat SDK whose AAR needs native libraries that can't load here).
package com.hyphenate.easeui.domain;

/**
 * Avatar style of the chat UI (shape 1: round).
 */
public class EaseAvatarOptions {

    private int avatarShape;

    public int getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }
}
