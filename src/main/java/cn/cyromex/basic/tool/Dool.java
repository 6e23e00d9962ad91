/*
 * Keeps one Constant in a static field that the getter and setter share across the process; init
 * runs the given function at once, on the calling thread.
 */
package cn.cyromex.basic.tool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Dool {
    public static final Dool INSTANCE = new Dool();
    public static Constant constant;

    public final Constant getConstant() {
        return constant;
    }

    public final void init(Function0<Unit> run) {
        run.invoke();
    }

    public final void setConstant(Constant constant) {
        Dool.constant = constant;
    }

    private Dool() {
    }
}
