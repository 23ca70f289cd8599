/*
 * Shows one category's products in a recycler view, loading them through ClassificationViewModel
 * and handing each list the view model returns to the adapter with submitList. The fragment
 * registers itself as the view model's contract, which gives the view model the current sort key
 * (sortType) and direction (sortstr) and a way to push a cart count back through setbage. Item and
 * image taps open the goods detail screen. The plus button, for logged-in users, either opens a
 * fish-processing dialog or adds the item straight to the cart, with a fly-to-cart animation
 * toward MainActivity's cart icon. A reload button and the network callbacks show and hide a
 * no-network panel.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.app.Activity
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.main.adapter.ClassficationContentAdapter
import com.lanlatro.eighteenfresh.main.contract.ClassfiationFragmentContract
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.lanlatro.eighteenfresh.view.ViewPagerRecycleView

class FragmentContent : BaseFragment<ViewDataBinding>() ,ClassfiationFragmentContract{

    /**
     * Null until initView runs. After that it is always the adapter attached to content_recycle,
     * so every submitList call updates the visible list.
     */
    var contentAdapter:ClassficationContentAdapter?=null


    val viewModel by viewModels<ClassificationViewModel> ()

    /**
     * Init blocks run at construction, so the flag is already set before any lifecycle callback of
     * BaseFragment runs.
     */
    init {
        needdatabinding = false

    }

    /**
     * Registering the contract gives the view model access to getsortType, getsort and setbage on
     * this fragment.
     */
    override fun initViewModel() {
        baseViewModel = viewModel
        viewModel.contract = (this)
    }

    override fun initData() {
        // When the argument is missing, getString yields null and Kotlin's toString on a null
        // value gives the text "null", not an empty string.
        goodsid = arguments?.getString("goodsid").toString()

    }
    /**
     * sortType holds "1", "2" or "3" from the sort tabs. sortstr starts as "asc", but
     * initClickLisener switches it to "desc" during initView.
     */
    var goodsid=""
    var sortType:String="1"
    var sortstr:String="asc"//是否升序降序
    override fun getLayoutId(): Int {
        return R.layout.fresh_singlerecycle
    }

    override fun getLayoutView(): View? {
        return null
    }


    override fun initView() {
        // Views are looked up with requireView, so this must run only while the fragment's view
        // exists.
        val contentRecycleView = requireView().findViewById<ViewPagerRecycleView>(R.id.content_recycle)
        // Retries only when connected: it hides the no-network panel and reloads with goodsid.
        // Otherwise it only shows a prompt to connect first.
        requireView().findViewById<TextView>(R.id.reload).setOnClickListener {
            if (isNetworkConnected(context)) {
                val nonetwork =requireView().findViewById<LinearLayout>(R.id.nonetwork)
                nonetwork.visibility = View.GONE
                viewModel.getContent(goodsid){
                    contentAdapter?.submitList(it)
                }
            }else
                showMsg("请先连接网络")
        }
        // An adapter already on the recycler view is kept rather than replaced, so its current
        // list stays in place.
        if (contentRecycleView.adapter == null) {
            contentAdapter = ClassficationContentAdapter()
            contentRecycleView.adapter = contentAdapter
        }else {
            contentAdapter =contentRecycleView.adapter as ClassficationContentAdapter

        }
        // Image taps and row taps do the same thing: both open GoodsDetailActivity with the item
        // id as a string.
        contentAdapter?.onItemClickLiener = (object :ClassficationContentAdapter.OnItemClickLiener{
            override fun onitemImageclickClickLisener(classfication: ClassficationContentEntity) {
                GoodsDetailActivity.toac(context as Activity , classfication.id.toString())
            }

            override fun onitemClickplusClickLisener(classfication: ClassficationContentEntity, imageView: ImageView) {
                // When isLogin() is false, this handler does nothing further.
                if(!isLogin())
                return
                // Fish items go through the processing dialog first. Other items animate and are
                // added directly, and the returned list refreshes the adapter.
                if (classfication.isIskillfish){
                    showFishKillDialog(classfication ,imageView ,contentAdapter)
                }else {
                    // Casting context to MainActivity assumes this fragment is hosted there. Any
                    // other host throws ClassCastException.
                    showCartAnim(imageView,(context as MainActivity).cartView, classfication.imageurl)
                    viewModel.addToUserCart(classfication.id.toString()){
                        contentAdapter?.submitList(it)
                    }
                }
            }

            override fun onitemClickLisener(classfication: ClassficationContentEntity, imageview: ImageView) {
                GoodsDetailActivity.toac(context as Activity , classfication.id.toString())
            }
        })
        // Only this first load and the reload button pass goodsid. The sort handlers pass null.
        viewModel.getContent(goodsid.toString()){
           contentAdapter?.submitList(it)
        }
        initClickLisener()
    }

    /**
     * 杀鱼工艺dialog
     */
    private fun showFishKillDialog(classfication: ClassficationContentEntity, imageView: ImageView,contentAdapter:ClassficationContentAdapter?) {
        // Copies the item into the dialog's entity, with nulls replaced by defaults. For example,
        // a null inCarNumber becomes 0, a null maxnums becomes 0, and a null price becomes "".
        val maylike = MayLikeEntity(0,"", arrayListOf())
        maylike.title = classfication.title
        maylike.numbers = if (classfication.inCarNumber==null) 0 else classfication.inCarNumber!!.toInt()
        maylike.imgurl = classfication.imageurl
        maylike.maxnums = classfication.maxnums?:0
        maylike.processContent = classfication.processContent
        maylike.id = classfication.id.toString()
        maylike.price  = (classfication.price ?:"").toString()
        maylike.memberPrice = (classfication.memberPrice ?:"").toString()
        maylike.totalprice = (classfication.huaxianprice?:"") .toString()
        // The dialog is created, set up with initDialogBottom and shown in that order. The
        // listener is attached right after show, before the user can tap.
        val dialog = KillFishDialog(requireContext(),maylike)
        dialog.create()
        dialog.initDialogBottom()
        dialog.show()
        dialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
            override fun onClickLisener(t: MayLikeEntity?) {

                // When the user picked a second processing option (processContent2 set), the whole
                // entity is sent to addToUserCart. Otherwise only the item id is sent. Both paths
                // play the cart animation first.
                if (t?.processContent2!=null){
                    showCartAnim(imageView,(context as MainActivity).cartView, classfication.imageurl)
                    viewModel.addToUserCart(t){
                        contentAdapter?.submitList(it)
                    }
                }else {
                    showCartAnim(imageView,(context as MainActivity).cartView, classfication.imageurl)
                    viewModel.addToUserCart(classfication.id.toString()){
                        contentAdapter?.submitList(it)
                    }
                }
            }
        })
    }

    /**
     * 购物车动画
     */
    fun showCartAnim(startView: ImageView, imageViewShopCar: ImageView, animImgUrl: String){
        // AnimManager flies the image from startView to the cart icon. When that animation ends,
        // the cart icon gets a short bounce.
        val builder = AnimManager.Builder()
        builder.with(context as Activity)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(startView)
                .endView(imageViewShopCar)
                .listener(object :AnimManager.AnimListener{
                    override fun setAnimEnd(a: AnimManager) {

                        // Starts the icon 20 pixels below its place and settles it back to 0 over
                        // 700 ms, with BounceInterpolator giving the rebound.
                        val translateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                        translateAnimation.interpolator = BounceInterpolator() //将位移过程动画设置为反复回弹

                        translateAnimation.duration=700
                        imageViewShopCar.startAnimation(translateAnimation)
                    }

                    override fun setAnimBegin(a: AnimManager) {
                    }
                })
                .imageUrl(animImgUrl)
                .build()
                .startAnim()
    }


    /**
     * Returns the live field, so the view model sees whichever tab was tapped last.
     */
    override fun getsortType(): String {
        return sortType
    }

    /**
     * Returns "asc" or "desc" as toggled by the sort button.
     */
    override fun getsort(): String {
        return sortstr
    }

    /**
     * A positive count is written into MainActivity's badge and shown. For example, 3 shows "3",
     * while 0 or a negative count hides the badge.
     */
    override fun setbage(num: Int) {
        if (num>0){
            (activity as MainActivity).cartNumView.setText(num.toString())
            (activity  as MainActivity).cartNumView.visibility = View.VISIBLE
        }else{
            (activity as MainActivity).cartNumView.visibility = View.GONE
        }
    }

    /**
     * The tab ids do not match the values they set: sortType2 sets "1", sortType1 sets "2" and
     * sortType3 sets "3". Each tab colours itself selected, colours the other two unselected, and
     * then reloads.
     */
    fun initClickLisener(){
        requireView().findViewById<TextView>(R.id.sortType2).setOnClickListener{
            sortType="1"
            requireView().findViewById<TextView>(R.id.sortType1).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));
            requireView().findViewById<TextView>(R.id.sortType2).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypeselect));
            requireView().findViewById<TextView>(R.id.sortType3).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));

            // Passes null instead of goodsid, so which category gets reloaded is up to the view
            // model.
            viewModel.getContent(null){
                contentAdapter?.submitList(it)
            }
        }
        requireView().findViewById<TextView>(R.id.sortType1).setOnClickListener{
            sortType="2"
            requireView().findViewById<TextView>(R.id.sortType1).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypeselect));
            requireView().findViewById<TextView>(R.id.sortType2).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));
            requireView().findViewById<TextView>(R.id.sortType3).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));
            viewModel.getContent(null){
                contentAdapter?.submitList(it)
            }
        }
        requireView().findViewById<TextView>(R.id.sortType3).setOnClickListener{

            sortType="3"
            requireView().findViewById<TextView>(R.id.sortType1).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));
            requireView().findViewById<TextView>(R.id.sortType2).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypuneselect));
            requireView().findViewById<TextView>(R.id.sortType3).setTextColor(resources.getColor(com.lanlatro.eighteenfresh.R.color.sorttypeselect));
            viewModel.getContent(null){
                contentAdapter?.submitList(it)
            }
        }
        // Every call resets the direction to descending and selects the down arrow, so the screen
        // always starts in desc order whatever the field's initial value.
        sortstr = "desc"
        val sortup = requireView().findViewById<ImageView>(R.id.sortup)
        sortup.isSelected = false
        val sortdown = requireView().findViewById<ImageView>(R.id.sortdown)
        sortdown.isSelected = true
        // Flips sortstr between "asc" and "desc", keeps the up and down arrows' selected states in
        // step with it, and then reloads.
        requireView().findViewById<LinearLayout>(R.id.sort).setOnClickListener{
            if (sortstr=="asc")
            {
                sortstr ="desc"
                requireView().findViewById<ImageView>(R.id.sortup).isSelected = false
                requireView().findViewById<ImageView>(R.id.sortdown).isSelected = true

            }else {
                sortstr="asc"
                requireView().findViewById<ImageView>(R.id.sortup).isSelected = true
                requireView().findViewById<ImageView>(R.id.sortdown).isSelected = false
            }
            viewModel.getContent(null){
                contentAdapter?.submitList(it)
            }
        }
    }

    /**
     * The panel change is posted through runOnUiThread so the view is touched on the main thread.
     * requireView throws IllegalStateException if the fragment's view is gone by the time the
     * posted block runs.
     */
    override fun noNetworkCallback() {
        super.noNetworkCallback()
        mContext.runOnUiThread {
            val nonetwork =requireView().findViewById<LinearLayout>(R.id.nonetwork)
            nonetwork?.visibility = View.VISIBLE
        }

    }

    /**
     * Adds nothing to the base behaviour. The no-network panel is hidden only by the reload
     * button.
     */
    override fun hasNetworkCallback() {
        super.hasNetworkCallback()
    }
}
