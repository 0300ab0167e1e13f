package FenriTix.zXI7aX.showcase

import android.view.View

/** What a showcase step shows beside its highlight: a view explaining the highlighted one. */
class ShowcaseItem(val view: View)
