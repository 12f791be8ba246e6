/*
 * Exposes two integer codes through singleton holders reached from the interface. BaseCode returns
 * a fixed value, and DerivedCode computes its value once, in its static initializer, from the base
 * value.
 */
package com.baidu.navisdk.speed.constant;

public interface SpeedConstants {

    BaseCode codes = BaseCode.INSTANCE;

    final class BaseCode {
        static final BaseCode INSTANCE = new BaseCode();

        public final int getValue() {
            return VALUE;
        }

        private static final int VALUE = 1000100;

        private BaseCode() {
        }
    }

    public interface DerivedCodes {

        DerivedCode derived = DerivedCode.INSTANCE;

        final class DerivedCode {

            static final DerivedCode INSTANCE = new DerivedCode();

            public final int getValue() {
                return VALUE;
            }

            private static final int VALUE;

            private DerivedCode() {
            }

            static {
                // 基础码加一
                int temp1 = 1;
                int temp2 = codes.getValue();
                // Base 1000100 plus 1 gives DerivedCode the value 1000101.
                VALUE = temp2 + temp1;
                codes.getValue();
            }
        }
    }
}
