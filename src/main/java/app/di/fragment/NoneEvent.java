/*
 * One shared ErrorAlert instance that carries no data.
 */
package app.di.fragment;

public final class NoneEvent extends ErrorAlert {
    public static final NoneEvent instance = new NoneEvent();
}
