package cn.cyromex.driver;

import b.g.a.a_2;
import b.g.b.k;
import b.m;
import b.z;

import cn.cyromex.basic.tool.Constant;
import cn.cyromex.basic.tool.Dool;
import cn.cyromex.driver.config.DriverConstant;

@m(a = {1, 1, 13}, b = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", c = {"<anonymous>", "", "invoke"})
final class ConstantSetup
        extends k
        implements a_2 {
    public static final ConstantSetup INSTANCE = new ConstantSetup();

    ConstantSetup() {
        super(0);
    }

    public final void installConstant() {
        Dool.INSTANCE.setConstant((Constant) new DriverConstant());
    }

    @Override
    public Object invoke() {
        installConstant();
        return z.a;
    }
}
