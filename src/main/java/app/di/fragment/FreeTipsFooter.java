/*
 * One shared FreeTipsFooter instance that carries no fields of its own.
 */
package app.di.fragment;

import proto.JalveDorHelpers;

public final class FreeTipsFooter extends JalveDorHelpers {
    public static final FreeTipsFooter instance = new FreeTipsFooter();
}
