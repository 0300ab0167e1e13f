package ru.lanvirio.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.lanvirio.GdzApplication
import ru.lanvirio.R
import ru.lanvirio.data.dao.ClassManager
import ru.lanvirio.data.db.room.ClassRoom

class ClassDialog() : DialogFragment() {
    @Inject
    lateinit var mClassManager: ClassManager
    private var mClassAdapter: ClassAdapter? = null
    private var mSingleMode = true
    var listener: Listener? = null

    companion object {
        val ARG_SINGLE_MODE = "ru.lanvirio.arg_single_mode_classdialog"
        val ARG_SELECTED_ITEMS = "ru.lanvirio.arg_selected_items_classdialog"
        fun newInstance(singleMode: Boolean, selected: List<ClassRoom>, listener: Listener): ClassDialog {
            val args = Bundle()
            args.putBoolean(ARG_SINGLE_MODE, singleMode)
            // Only ids go into the bundle. The full objects are fetched again when the view is
            // created.
            args.putIntArray(ARG_SELECTED_ITEMS, selected.map {
                it.id
            }.toIntArray())
            val fragment = ClassDialog()
            // The listener is a plain field, not part of the bundle, so a fragment recreated by
            // the system has none and reports to its parent fragment when that is a Listener.
            fragment.listener = listener
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_grade, container, false)
        // Injection must run before mClassManager is used below.
        GdzApplication.getComponent(context!!)?.inject(this)

        // Without arguments this falls back to false, overriding the field's default of true.
        mSingleMode = arguments?.getBoolean(ClassDialog.ARG_SINGLE_MODE, false)?:false
        val selectedClasses = arguments?.getIntArray(ARG_SELECTED_ITEMS)

        // Both lookups must finish before the adapter is built, so the list appears only once all
        // classes and the preselected ones are loaded. Each stored id is resolved back to a
        // ClassRoom through the manager.
        Single.zip(mClassManager.getAll().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()),
                Observable.fromIterable(selectedClasses?.toList())
                        .flatMap {
                            mClassManager.getObject(it).toObservable()
                        }.toList(),
                BiFunction<List<ClassRoom>, List<ClassRoom>, Pair<List<ClassRoom>, List<ClassRoom>>> { t1, t2 ->
                    Pair(t1, t2)
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mClassAdapter = ClassAdapter(it.first, it.second, mSingleMode)
                    val classList: RecyclerView? = view.findViewById(R.id.grade_list)
                    classList?.adapter = mClassAdapter
                    val gridLayoutManager = GridLayoutManager(context, 2)
                    classList?.layoutManager = gridLayoutManager

                    mClassAdapter!!.setItemClickListener(object : ClassAdapter.ItemClickListener {
                        override fun itemClick() {
                            // Every click reports approved as true and closes the dialog, in
                            // single and multiple mode alike.
                            (listener ?: parentFragment as? Listener)?.onClassDialogResult(mClassAdapter!!.checked, true)
                            // Close shortly after the click so the selection is still visible
                            classList?.postDelayed({ this@ClassDialog.dismiss() }, 100)
                        }
                    })

                })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose: ImageView = view.findViewById(R.id.ivClose)!!
        ivClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Writing the flags and checked ids back into the arguments lets a recreated view start from
     * the current selection instead of the one first passed in. If the adapter was never built,
     * the stored ids are kept as they were.
     */
    override fun onDestroyView() {

        // Keep the current state in the arguments so it survives view recreation
        arguments?.let {
            it.putBoolean(ARG_SINGLE_MODE, mSingleMode)
        }
        arguments?.let {
            val checked = mClassAdapter?.checked?.map {
                it.id
            }?.toIntArray() ?: it.getIntArray(ARG_SELECTED_ITEMS)
            it.putIntArray(ARG_SELECTED_ITEMS, checked)
        }


        // For a retained fragment, clearing the dismiss message keeps the dialog from being
        // dismissed when only its view is torn down.
        if (dialog != null && retainInstance)
            dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    interface Listener {
        fun onClassDialogResult(checked: List<ClassRoom>, approved :Boolean)
    }
}
