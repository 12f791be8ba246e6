/*
 * Limit-info feature step. When its n() hook runs, it asks its LimitRepository to fetch
 * multi-plate limit data for the value returned by navContext's o().
 */
package com.baidu.navisdk.b4nav.func.limit;

import com.baidu.navisdk.b4nav.NavContext;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;

/**
 * 限行信息Func
 */
public abstract class LimitFunc<R extends LimitRepository> extends CoreFunc<R> {


    @Override
    protected void f() {
        super.f();
    }

    @Override
    protected void g() {
        super.g();
    }

    @Override
    protected void i() {
        super.i();
    }

    @Override
    protected void n() {
        super.n();
        // The fetch starts only after the parent hook has finished.
        repository.requestMultiPlate(((NavContext) navContext).o());
    }

    @Override
    public String m() {
        return "LimitFunc";
    }
}
