package com.quanemex.mazona_sc.menu;

import java.io.Serializable;

/**
 * Device kinds. Enum serialization uses the constant name, so renaming a constant breaks values
 * already stored or passed in intents.
 */
public enum DeviceMenu implements Serializable {
    /**
     * 智能体脂称 Mazona Bioimpedance Lult
     */
    SCALE_1,
    SCALE_2,

    SCALE_3,
    /**
     * Mazona  W1D
     */
    SCALE_WEIGHE,
    /**
     * 红外测温枪
     */
    ICT,
    /**
     * 上肢式血压计
     */
    TMM;
}
