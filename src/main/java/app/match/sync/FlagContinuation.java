/*
 * Resumption state for MatchDataManager.reloadFromRoomAfterSync. It stores the last result and
 * sets the sign bit of label while keeping its lower bits. It then re-enters that method with a
 * false argument and itself. It also has fields for a saved manager and a flag.
 */
package app.match.sync;

public final class FlagContinuation extends gb.c_2 {
    public Object result;

    public final MatchDataManager owner;

    public MatchDataManager savedManager;

    public boolean flag;

    public int label;

    public FlagContinuation(MatchDataManager matchDataManager, eb.e_2 continuation) {
        super(continuation);
        this.owner = matchDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.reloadFromRoomAfterSync(false, this);
    }
}
