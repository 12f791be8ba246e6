/*
 * Holds one l.a reference that a(l.a) sets, o0() returns and k0() clears. Every other method of l
 * does nothing and returns a fixed value: false, 0, 0L or null. The one exception is isNodeClick,
 * which returns true. No method reads any state apart from that single field.
 */
package com.baidu.navisdk.pronavi.impl;

import com.baidu.navisdk.framework.interfaces.l;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

/**
 * Default implementation of {@link l}: keeps the registered {@link l.a} and leaves every other
 * operation empty.
 */
public class a implements l {

    /**
     * Single slot that starts null, so o0() yields null until a(l.a) has run.
     */
    private l.a listener;

    @Override
    public void a(l.a listener) {
        // Overwrites any earlier value rather than adding to it, and passing null has the same
        // effect as calling k0().
        this.listener = listener;
    }

    @Override
    public void k0() {
        // After this, o0() returns null; calling it when nothing is stored simply leaves the field
        // null.
        listener = null;
    }

    @Override
    public l.a o0() {
        // Returns the stored reference itself, which may be null before registration or after
        // k0(), so callers must handle null.
        return listener;
    }

    @Override
    public void A() {

    }

    @Override
    public void D() {

    }

    @Override
    public void E() {

    }

    @Override
    public int F() {
        // A constant zero that no setter here can change, since setters such as c(int) or l(int)
        // store nothing.
        return 0;
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public void L() {

    }

    @Override
    public long N() {
        return 0L;
    }

    @Override
    public boolean Q() {
        return false;
    }

    @Override
    public String S() {
        // Returns null rather than empty text, so a caller that uses the result must check for
        // null first.
        return null;
    }

    @Override
    public boolean T() {
        return false;
    }

    @Override
    public boolean U() {
        return false;
    }

    @Override
    public boolean V() {
        return false;
    }

    @Override
    public void W() {

    }

    @Override
    public void X() {

    }

    @Override
    public boolean Y() {
        return false;
    }

    @Override
    public void a(double d) {

    }

    @Override
    public void a(int first, int second) {

    }

    @Override
    public void a(long longValue, float firstFloat, float secondFloat, double firstDouble, double secondDouble, double thirdDouble, double fourthDouble, float thirdFloat) {

    }

    @Override
    public void a(l.b value) {

    }

    @Override
    public void a(RoutePlanNode routePlanNode) {

    }

    @Override
    public void a(com.baidu.navisdk.model.datastruct.l data) {

    }

    @Override
    public void a(String firstText, int firstValue, String secondText, int secondValue) {

    }

    @Override
    public void b(String text) {

    }

    @Override
    public void b0() {

    }

    @Override
    public void c(int value) {

    }

    @Override
    public void d(int value) {

    }

    @Override
    public void d(boolean value) {

    }

    @Override
    public void e(int value) {

    }

    @Override
    public void e(boolean value) {

    }

    @Override
    public void f(boolean value) {

    }

    @Override
    public void g() {

    }

    @Override
    public void h(boolean value) {

    }

    @Override
    public boolean h0() {
        return false;
    }

    @Override
    public void i(int value) {

    }

    @Override
    public void i(boolean value) {

    }

    @Override
    public boolean isNodeClick() {
        // The only query in this class that answers true; it does so whatever has been set or
        // cleared.
        return true;
    }

    @Override
    public void j() {

    }

    @Override
    public void j(int value) {

    }

    @Override
    public void j(boolean value) {

    }

    @Override
    public boolean j0() {
        return false;
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public void l() {

    }

    @Override
    public void l(int value) {

    }

    @Override
    public boolean l0() {
        return false;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public void m0() {

    }

    @Override
    public void n(int value) {

    }

    @Override
    public l.b n0() {
        // Still null even after a(l.b) is called, because that method keeps nothing.
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onNoNewRoute() {

    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public boolean q0() {
        return false;
    }

    @Override
    public void r() {

    }

    @Override
    public void r0() {

    }

    @Override
    public void s() {

    }

    @Override
    public void t() {

    }

    @Override
    public boolean t0() {
        return false;
    }

    @Override
    public void u() {

    }

    @Override
    public void v() {

    }

    @Override
    public void v0() {

    }

    @Override
    public boolean w() {
        return false;
    }

    @Override
    public void w0() {

    }

    /**
     * Like the other void methods it does nothing, and no method here ever calls the l.a held in
     * the field.
     */
    @Override
    public void x0() {

    }
}
