/*
 * Opens the system content picker for an image as soon as it is created. It hands the chosen URI
 * back to its caller with the bookId and position extras it was started with, then finishes.
 */
package ru.lanvirio.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

class PickerActivity : BaseActivity() {

    companion object {
        const val REQUEST_PERMISSION_CODE = 1899
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is always RESULT_OK, whatever resultCode says. A cancelled pick leaves data
        // null, so the caller gets a null URI. Missing extras default to 0.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            val resultIntent = Intent().apply {
                setData(data?.data)
                putExtra("bookId", getIntent().getIntExtra("bookId", 0))
                putExtra("position", getIntent().getIntExtra("position", 0))
            }

            setResult(Activity.RESULT_OK, resultIntent)

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // The activity finishes after any result, including results for other request codes.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val intent = Intent(Intent.ACTION_GET_CONTENT)

        intent.type = "image/*"

        startActivityForResult(intent, REQUEST_PERMISSION_CODE)
    }
}
