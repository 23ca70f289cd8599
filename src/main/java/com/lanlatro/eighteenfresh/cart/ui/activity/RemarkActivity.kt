/*
 * Lets the user edit an order remark and hands it back to the caller. toac opens the screen for a
 * result with request code 1001 and prefills the current text. Tapping a tag appends its text to
 * the field. Confirm returns the field text, plus the text of any selected tag, under "remark"
 * with RESULT_OK.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity

class RemarkActivity : BaseActivity<ViewDataBinding>() {
    companion object {
        fun toac(activity: Activity, content: String) {
            val intent = Intent(activity, RemarkActivity::class.java)
            intent.putExtra("content", content)
            // The caller reads the result in onActivityResult under request code 1001 and the key
            // "remark".
            activity.startActivityForResult(intent, 1001)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_remarklayout
    }

    override fun initData() {

    }

    override fun initViewModel() {

    }


    override fun initView() {
        // Prefills from "content"; if the extra is missing, the field is set to null.
        findViewById<EditText>(R.id.editText).setText(intent.getStringExtra("content"))
        initLisener()
        inittitle()
        initTag()
    }

    private fun initLisener() {
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            val editText = findViewById<EditText>(R.id.editText).text.toString()
            val intent = Intent()
            // Example: field "A", tag1 selected with text "B", tag2 not selected gives "AB". A
            // selected tag's text is added even if a click already put it in the field.
            intent.putExtra(
                "remark", editText + (if (findViewById<TextView>(R.id.tag1).isSelected) findViewById<TextView>(
                    R.id.tag1
                ).text.toString() else "") + (if (findViewById<TextView>(R.id.tag2).isSelected) findViewById<TextView>(
                    R.id.tag2
                ).text.toString() else "")
            )
            setResult(RESULT_OK, intent)

            finish()
        }
    }

    private fun initTag() {

        // Every click appends again, so two clicks add the tag text twice.
        findViewById<TextView>(R.id.tag1).setOnClickListener {
            findViewById<EditText>(R.id.editText).setText(
                findViewById<EditText>(R.id.editText).text.toString() + findViewById<TextView>(
                    R.id.tag1
                ).text.toString()
            )
        }

        findViewById<TextView>(R.id.tag2).setOnClickListener {
            findViewById<EditText>(R.id.editText).setText(
                findViewById<EditText>(R.id.editText).text.toString() + findViewById<TextView>(
                    R.id.tag2
                ).text.toString()
            )
        }
    }

    fun inittitle() {
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
        // Finishing here sets no result, so the caller receives RESULT_CANCELED.
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title1).text = "填写备注"
    }
}
