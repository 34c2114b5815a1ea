package app.archive;

import com.misavo.tips.presentation.archive.ArchiveViewModel;

public final class LoadArchiveContinuation extends gb.c_2 {
   public Object result;
   public int label;
   public final ArchiveViewModel viewModel;

   public LoadArchiveContinuation(ArchiveViewModel viewModel, eb.e_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

   @Override
   public final Object invokeSuspend(Object result) {
      // Saved so that loadArchive can read the resumed value from this continuation.
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= 0x80000000;
      return ArchiveLoadTaskKt.loadArchive(this.viewModel, null, false, this);
   }
}
