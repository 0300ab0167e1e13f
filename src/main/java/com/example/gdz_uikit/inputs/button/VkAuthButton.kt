package com.example.gdz_uikit.inputs.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvolor.gdz_uikit.databinding.VkAuthButtonLayoutBinding

/**
 * The kit's "sign in with VK" button: the VK icon and its label on a blue background (vk_auth_button_layout). Its
 * content takes no clicks, so a listener set on the button gets every tap on it.
 */
class VkAuthButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        VkAuthButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
