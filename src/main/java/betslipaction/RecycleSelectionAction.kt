package betslipaction

// Moving a bet-slip pick to the recycler bin is the view model's MoveToRecyclerBin event.
typealias RecycleSelectionAction = app.obnetro.MoveToRecyclerBin
