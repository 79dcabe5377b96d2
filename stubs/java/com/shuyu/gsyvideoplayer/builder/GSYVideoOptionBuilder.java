// Stand-in for com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (GSYVideoPlayer, not served by
// any registry here). The app only names the type (its detail screens set their players up
// directly and return null from getGSYVideoOptionBuilder), so it has no setters.
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
