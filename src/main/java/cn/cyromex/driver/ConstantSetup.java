/*
 * A Kotlin no-argument function object: invoking its shared INSTANCE installs a new DriverConstant
 * as Dool's Constant and returns Unit.
 */
package cn.cyromex.driver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.cyromex.basic.tool.Constant;
import cn.cyromex.basic.tool.Dool;
import cn.cyromex.driver.config.DriverConstant;

final class ConstantSetup
        extends Lambda
        implements Function0 {
    public static final ConstantSetup INSTANCE = new ConstantSetup();

    ConstantSetup() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final void installConstant() {
        Dool.INSTANCE.setConstant((Constant) new DriverConstant());
    }

    @Override
    public Object invoke() {
        installConstant();
        return Unit.INSTANCE;
    }
}
