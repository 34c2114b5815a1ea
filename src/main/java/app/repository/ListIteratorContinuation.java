/*
 * State of a suspended PlacedJalvedorRepositoryImpl.deleteAllBetslips call. Besides result and
 * label, it has public slots for a repository, a list and an iterator that this class never sets.
 * invokeSuspend re-enters deleteAllBetslips with this object as its only argument.
 */
package app.repository;

import java.util.Iterator;
import java.util.List;

/** Continuation for "PlacedJalvedorRepositoryImpl.deleteAllBetslips". */
public final class ListIteratorContinuation extends gb.c_2 {
  public PlacedJalvedorRepositoryImpl savedRepository;
  public List savedList;
  public Iterator savedIterator;
  public Object result;
  public int label;
  public final PlacedJalvedorRepositoryImpl repository;

  public ListIteratorContinuation(PlacedJalvedorRepositoryImpl placedJalvedorRepositoryImpl,
                                  eb.e_2 continuation) {
    super(continuation);
    this.repository = placedJalvedorRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.deleteAllBetslips(this);
  }
}
