/*
 * A purchase dialog for one MayLikeEntity that lets the user pick a quantity and a processing
 * option, then hands the entity to onClickLisener. Each constructor stores the entity. onCreate
 * inflates the data-binding layout, wires the reduce, add and buy handlers, and builds the option
 * tags from processContent. show then resets the entity's chosen option to null and its quantity
 * to 1. Every handler edits that same shared entity in place and rebinds it, so the layout shows
 * the latest count. initDialogBottom and initwidth are separate helpers that size the window.
 */
package com.lanlatro.eighteenfresh.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshBuyfishDialogBinding
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg

class KillFishDialog : Dialog {
    var maylikeEntity: MayLikeEntity? = null
    var onClickLisener: OnClickLisener<in MayLikeEntity>? = null
    var viewDataBinding: FreshBuyfishDialogBinding? = null

    /**
     * Every constructor only stores the entity; views are not built until onCreate.
     */
    constructor(context: Context, maylikeEntity: MayLikeEntity) :super(context, R.style.DilogSelectTime) {
        initmaylikeEntity(maylikeEntity)
    }

    constructor(context: Context, themeResId: Int, maylikeEntity: MayLikeEntity) : super(context, themeResId) {
        initmaylikeEntity(maylikeEntity)
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        maylikeEntity: MayLikeEntity
    ) : super(context, cancelable, cancelListener) {
        initmaylikeEntity(maylikeEntity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding =
            DataBindingUtil.inflate<FreshBuyfishDialogBinding>(LayoutInflater.from(context), R.layout.fresh_buyfish_dialog, null, false)
        viewDataBinding?.run {
            setContentView(this.root)
        }
        // The binding was just assigned, so the throw only fires if inflation yielded null.
        addreducegoods(viewDataBinding?:throw NullPointerException())
        setCancelable(true)
        // Back can dismiss the dialog, but a tap outside it cannot.
        setCanceledOnTouchOutside(false)
        maylikeEntity?.run {
            val processContent = this.processContent
            // An empty or null processContent adds no tags; "a,b" gives the two tags "a" and "b".
            if (processContent != null && processContent.length > 0) {
                initFlowLyaout(processContent.split(","))
            }
        }
        findViewById<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

    fun initmaylikeEntity(maylikeEntity: MayLikeEntity) {
        this.maylikeEntity = maylikeEntity
    }

    /**
     * super.create builds the views through onCreate, so the binding exists here and can receive
     * the entity.
     */
    override fun create() {
        super.create()
        viewDataBinding?.run {
            this.maylikeEntity = this@KillFishDialog.maylikeEntity
        }
    }

    /**
     * The resets run after super.show and mutate the caller's object, so a reused entity starts
     * fresh each time. If maylikeEntity was set to null, this throws.
     */
    override fun show() {
        super.show()
        maylikeEntity?.run {
            this.processContent2=null
        }?:throw NullPointerException()
        maylikeEntity?.run {
            this.numbers=1
        }?:throw NullPointerException()
    }

    fun addreducegoods(binding: FreshBuyfishDialogBinding) {
        binding.setReduce(object : View.OnClickListener {
            override fun onClick(view: View) {
                // While the binding has no entity yet, a click skips the count change and only
                // binds the entity at the end.
                if (null != binding.maylikeEntity) {
                    // The greater-than-zero check keeps the count from going below 0; at 0 a click
                    // leaves it at 0.
                    if ((maylikeEntity?:throw NullPointerException())
                            .numbers > 0
                    ) {
                        maylikeEntity?.run {
                            this.numbers=this.numbers-1
                        }?:throw NullPointerException()
                    }
                }
                binding.maylikeEntity = maylikeEntity
            }
        })
        binding.setAdd(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (null != binding.maylikeEntity) {
                    maylikeEntity?.run {
                        this.numbers=this.numbers+1
                    }?:throw NullPointerException()
                    // The count is raised first and rolled back if it exceeds maxnums. With
                    // maxnums 3 and count 3, it becomes 4, then 3 again, and a message is shown. A
                    // maxnums of 0 skips the rollback, so with 0 the count can grow without limit.
                    if ((maylikeEntity?.numbers?:throw NullPointerException()) > (maylikeEntity?.maxnums?:throw NullPointerException())) {
                        if ((maylikeEntity?.maxnums?:throw NullPointerException()) != 0) {
                            maylikeEntity?.run {
                                this.numbers=this.numbers-1
                            }?:throw NullPointerException()
                            showMsg("超过最大购买数量", binding.add.context);
                        }
                    }
                }
                binding.maylikeEntity = maylikeEntity
            }
        })
        binding.setBuyit(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Both checks must pass before the dialog dismisses: a positive count and a chosen
                // option, since show resets the option to null.
                if ((maylikeEntity?.numbers?: throw NullPointerException()) <= 0) {
                    showMsg("购买数量不能为0", binding.add.context);
                    return
                }
                if (null == maylikeEntity?.run {
                        this.processContent2
                    }) {
                    showMsg("未选择处理方式", binding.add.context);
                    return
                }
                dismiss()
                onClickLisener?.run {
                    // The listener gets the same mutated entity, carrying the chosen count and
                    // processContent2.
                    this.onClickLisener(maylikeEntity)
                }
            }
        })
    }

    fun initFlowLyaout(list: List<String>) {
        val dealwords = findViewById<FlowLayout>(R.id.dealwords)
        dealwords.setTextSize(14)
        dealwords.setTextColor(context.resources.getColorStateList(R.color.dealwaycolorselector))
        dealwords.setBackgroundResource(R.drawable.dealwayselector)
        dealwords.setHorizontalSpacing(12)
        dealwords.setVerticalSpacing(8)
        dealwords.setTextPaddingH(6)
        dealwords.setTextPaddingV(4)
        // The string callback records the chosen option on the entity; the TextView callback only
        // marks the tapped tag as selected.
        dealwords.setViews(list, object : FlowLayout.OnItemClickListener {
            override fun onItemClick(content: String?) {
                maylikeEntity?.run {
                    this.processContent2=content
                }
            }

            override fun onItemClick(textView: TextView?) {
                textView?.isSelected = true
            }
        })
    }

    /**
     * Pins the window to the bottom at full width and clears the decor view's padding so it spans
     * edge to edge.
     */
    fun initDialogBottom() {
        window?.run {
            this.setGravity(Gravity.BOTTOM)
        }
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.run {
            this.decorView?.run {
            this.setPadding(0, 0, 0, 0)
            }
        }
        window?.setAttributes(attributes)
    }


        /**
         * Width is the screen width times withfloat, for example 1080 px * 0.8 = 864 px; height
         * wraps the content. Throws if the dialog has no window.
         */
        fun initwidth(withfloat:Float) {
        val metrics = DisplayMetrics()
        window?.run {
            this.windowManager?.run {
                this.defaultDisplay?.run {
                    this.getMetrics(metrics)
                }
            }
        }
            val attrs = window?.attributes?:throw NullPointerException()
            attrs.gravity = Gravity.CENTER
            attrs.width = (metrics.widthPixels * withfloat).toInt()
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.run {
                this.setGravity(Gravity.CENTER)
           }?:throw NullPointerException()
            window?.run {
                this.setAttributes(attrs)
            }
    }
}
