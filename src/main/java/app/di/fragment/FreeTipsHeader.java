/*
 * One shared FreeTipsHeader instance that carries no fields of its own.
 */
package app.di.fragment;

import proto.JalveDorHelpers;

public final class FreeTipsHeader extends JalveDorHelpers {
    public static final FreeTipsHeader instance = new FreeTipsHeader();
}
