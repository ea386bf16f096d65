/*
 * Reads the code length and three box backgrounds from the OtpTextView attributes, builds a row of
 * empty boxes, then lays a full-size numeric EditText over them so taps and keystrokes land there.
 * Every edit, including assigning otp, passes through afterTextChanged into onCodeChanged, which
 * repaints the boxes before the listener hears of it. Without a listener, edits only repaint.
 */
package com.pelnenix.android.playerv2.presentation.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnenix.android.playerv2.R

/**
 * Code entry in `length` boxes. The digits go to one transparent field laid over the boxes, and
 * each box shows one digit: the box to type next has the active look, the others the inactive one,
 * and after showError all of them have the error look until the next edit.
 */
class OTPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val length: Int
    private val activeBackground: Int
    private val inactiveBackground: Int
    private val errorBackground: Int
    private val boxes: List<TextView>
    private val input = EditText(context)
    private var listener: OTPListener? = null

    /**
     * The digits typed so far.
     */
    var otp: String?
        get() = input.text?.toString()
        set(value) = input.setText(value)

    init {
        // An unset background attribute reads as resource id 0, and setBackgroundResource(0)
        // clears the background, so that look shows no drawable.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        length = attributes.getInt(R.styleable.OtpTextView_length, DEFAULT_LENGTH)
        activeBackground = attributes.getResourceId(R.styleable.OtpTextView_otp_box_background_active, 0)
        inactiveBackground = attributes.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, 0)
        errorBackground = attributes.getResourceId(R.styleable.OtpTextView_otp_box_background_error, 0)
        val textColor = attributes.getColor(R.styleable.OtpTextView_android_textColor, Color.BLACK)
        attributes.recycle()

        val row = LinearLayout(context)
        boxes = List(length) {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                row.addView(this, LinearLayout.LayoutParams(DEFAULT_BOX_SIZE, DEFAULT_BOX_SIZE))
            }
        }
        addView(row)
        input.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The filter also applies to setText, so the code never exceeds length characters and
            // onOTPComplete fires only when the field is exactly full.
            filters = arrayOf(InputFilter.LengthFilter(length))
            // Hiding the text, background and cursor leaves only the boxes visible, while this
            // field still takes focus and input.
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onCodeChanged(s?.toString().orEmpty())
            })
        }
        // The field is added after the row, so it sits on top and gets the touches; the row stays
        // child 0.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showBoxes("")
    }

    fun setOtpListener(otpListener: OTPListener) {
        listener = otpListener
    }

    fun showError() {
        // The digits stay. The next edit runs showBoxes, which gives every box its active or
        // inactive look again.
        boxes.forEach { it.setBackgroundResource(errorBackground) }
    }

    /**
     * Sets each box to size x size pixels.
     */
    fun setSize(size: Int) {
        boxes.forEach { box ->
            box.layoutParams = (box.layoutParams as LinearLayout.LayoutParams).apply {
                width = size
                height = size
            }
        }
    }

    /**
     * Puts padding pixels between neighbouring boxes.
     */
    fun setPaddingBetweenBoxes(padding: Int) {
        // Skipping the first box puts padding only between boxes: 4 boxes get 3 gaps.
        boxes.drop(1).forEach { box ->
            box.layoutParams = (box.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = padding
            }
        }
    }

    private fun onCodeChanged(code: String) {
        showBoxes(code)
        listener?.onInteractionListener()
        if (code.length == length) listener?.onOTPComplete(code)
    }

    private fun showBoxes(code: String) {
        boxes.forEachIndexed { index, box ->
            box.text = code.getOrNull(index)?.toString().orEmpty()
            // The active box sits at index code.length. Code "12" with length 4 makes box 2
            // active; a full code points past the last box, so none is active.
            box.setBackgroundResource(if (index == code.length) activeBackground else inactiveBackground)
        }
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
        const val DEFAULT_BOX_SIZE = 120
    }
}
