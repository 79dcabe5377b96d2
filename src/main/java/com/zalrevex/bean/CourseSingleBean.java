/*
 * A SpecialBean whose getTypeView returns 2 for every instance.
 */
package com.zalrevex.bean;

/**
 * Description:课程点
 */
public class CourseSingleBean extends SpecialBean{


    @Override
    public int getTypeView() {
        return 2;
    }
}
