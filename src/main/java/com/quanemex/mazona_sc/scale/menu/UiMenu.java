/*
 * Names four UI screens as enum constants, UI_1 through UI_4.
 */
package com.quanemex.mazona_sc.scale.menu;

public enum UiMenu {
    /**
     *  启动之后的选择的界面
     */
    UI_1,
    UI_2,
    UI_3,
    UI_4;
}
