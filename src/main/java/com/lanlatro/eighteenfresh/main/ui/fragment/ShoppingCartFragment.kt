/*
 * Runs the shopping-cart screen: it wires CartMainViewModel LiveData to three RecyclerViews
 * (checkable cart goods, invalid goods and a two-column "may like" grid), to the totals bar and to
 * the badge on MainActivity. Loading starts from getListData on resume, on being unhidden and on
 * pull-to-refresh, and the observers then redraw lists, visibility and labels. User actions
 * (checking items, select-all, delete, checkout, quick buy) go back through view-model calls.
 * Every view lookup goes through requireView, so initView and the observers need the fragment's
 * view to exist.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderWriteActivity
import com.lanlatro.eighteenfresh.databinding.CartMainLayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.CartUnUsedListAdapter
import com.lanlatro.eighteenfresh.main.adapter.CartUsedListAdapter
import com.lanlatro.eighteenfresh.main.adapter.MayLikeAdapter
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.CartMainViewModel
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.view.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Binding-based fragment whose layout comes from cart_main_layout and whose screen state lives in
 * a CartMainViewModel scoped to this fragment.
 */
class ShoppingCartFragment: BaseFragment<CartMainLayoutBinding>() {

    init {
        // Set at construction, so the flag already holds before any lifecycle callback of the base
        // class runs.
        needdatabinding = true
    }

    val cartMainViewModel by viewModels<CartMainViewModel>()
    private var mTitle:String? = null
    /**
     * Stays true only until the first onResume completes; it decides whether the hidden-on-resume
     * branch loads data.
     */
    private var isFirstCreate = true

    companion object{
        /**
         * The property's generated setter would have the same JVM signature as setIncarNumber
         * below, so it is renamed to avoid the clash.
         */
        @set:JvmName("assignIncarNumber")
        var incarNumber = 0

        fun setIncarNumber(incarNumber: Int) {
            this.incarNumber = incarNumber
        }
        /**
         * The title is kept only in the mTitle field; the Bundle attached as arguments is empty.
         */
        fun getInstance(title:String):ShoppingCartFragment{
            val fragment = ShoppingCartFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun getLayoutView(): View {
        return View(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.cart_main_layout
    }

    /**
     * Registers the view model with the base class, then forwards every cart count it emits to the
     * badge.
     */
    override fun initViewModel() {
        setBaseViewModel(cartMainViewModel)
        cartMainViewModel.cartnumberLiveData.observe(this){
            setbage(it)
        }
    }

    /**
     * A positive count shows its text on MainActivity's cartNumView, for example 3 shows "3". Zero
     * or a negative count hides the badge. If the host is not a MainActivity, or is null, the cast
     * throws and the catch skips the update silently.
     */
    fun setbage(num:Int){
        try {
            if(activity as MainActivity !=null ) {
                if (num > 0) {
                    (activity as MainActivity).cartNumView.text = num.toString()
                    (activity as MainActivity).cartNumView.visibility = View.VISIBLE
                } else {

                    (activity as MainActivity).cartNumView.visibility = View.GONE
                }
            }
        }catch (e:Exception){

        }
    }

    override fun initData() {
    }

    /**
     * A visible fragment reloads on every resume. A hidden one loads only on its first resume,
     * when it also shows the left button wired to finish the host activity. After that, reloads
     * for a hidden fragment come from onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()

        if(isVisible){
            cartMainViewModel.getListData()
        }else if(isFirstCreate){
            cartMainViewModel.getListData()
            showleft{

                activity?.finish()
            }
        }

        isFirstCreate = false
    }

    override fun initView() {

        ImageView(context).setImageResource(R.mipmap.fastfood)
        // The right icon deletes the checked goods. Checked ids 5 and 9 build "5,9,". This string
        // only decides whether anything is checked, because deleteSelectGoodsInfo is called
        // without it.
        requireView().findViewById<ImageView>(R.id.right).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.right).setOnClickListener{

            val cartlist = cartMainViewModel.cartUsedList.value
            var ids = ""
            cartlist?.let{
                it.forEach {
                    if(it.isChecked){
                        ids += "${it.id},"
                    }
                }
            }
            if(ids.equals("")){
                cartMainViewModel.toastmsg.value = "未选中商品"
                return@setOnClickListener
            }

            // Confirm runs the delete and cancel does nothing; both buttons use the labels given
            // here.
            showSelectDialog("确定要删除该商品吗?", object : PubDialogHelper.PubDialogListener {
                override fun callBack() {
                    cartMainViewModel.deleteSelectGoodsInfo()
                }
            }, object : PubDialogHelper.PubDialogListener {
                override fun callBack() {
                }
            },false,"确定","取消")
        }

        // Ends the pull-to-refresh animation whenever the view model reports that loading is done.
        cartMainViewModel.loaddown.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
        val canUsedListAdapter = CartUnUsedListAdapter()
        val usedListAdapter = CartUsedListAdapter(cartMainViewModel)
        val maylikeadapter = MayLikeAdapter()
        // Quick buy does nothing for a logged-out user. An entity with processContent2 is passed
        // whole, otherwise only its id. The fly-to-cart animation runs only inside MainActivity,
        // because it needs that activity's cartView.
        maylikeadapter.setOnCartBuyClickLisener(object : MayLikeAdapter.OnCartBuyClickLisener{
            override fun buyIt(maylikeEntity: MayLikeEntity, imageview:ImageView) {
                if (!isLogin()) {
                    return
                }
                if(maylikeEntity.processContent2!=null) {
                    cartMainViewModel.addToUserCart(maylikeEntity)
                }else{
                    cartMainViewModel.addToUserCart(maylikeEntity.id)
                }

                if(activity is MainActivity) {
                    showCartAnim3(imageview,(activity as MainActivity).cartView,maylikeEntity.imgurl,activity as Activity)
                }
            }

        })
        // The view named cart_canused_recycle shows cartUsedList through usedListAdapter. Nested
        // scrolling is off so the list scrolls with its parent.
        requireView().findViewById<RecyclerView>(R.id.cart_canused_recycle).adapter = usedListAdapter
        requireView().findViewById<RecyclerView>(R.id.cart_canused_recycle).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.cart_canused_recycle).isNestedScrollingEnabled = false
        usedListAdapter.setOnClickLisener(object: OnClickLisener<CartListBean>{
            override fun onClickLisener(t: CartListBean?) {
                // A single-item toggle passes isallSelect = false along with that item's id.
                cartMainViewModel.calculateGoodsMoney(isallSelect = false,id = t?.id)
            }
        })
        // The view named cart_unused_recycle shows cartUnUsedList through canUsedListAdapter.
        requireView().findViewById<RecyclerView>(R.id.cart_unused_recycle).adapter = canUsedListAdapter
        requireView().findViewById<RecyclerView>(R.id.cart_unused_recycle).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.cart_unused_recycle).isNestedScrollingEnabled = false

        requireView().findViewById<RecyclerView>(R.id.maylike_recycleview).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.maylike_recycleview).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.maylike_recycleview).adapter = maylikeadapter

        //两个列
        requireView().findViewById<RecyclerView>(R.id.maylike_recycleview).addItemDecoration(GridSpacingItemDecoration(2, 16, false))

        // The invalid-goods section is hidden for a null or empty list and shown otherwise.
        cartMainViewModel.cartUnUsedList.observe(this) {
            if(it == null || it.size == 0){
                requireView().findViewById<LinearLayout>(R.id.invalidatelist).visibility = View.GONE
            }else{
                requireView().findViewById<LinearLayout>(R.id.invalidatelist).visibility = View.VISIBLE
            }
            canUsedListAdapter.submitList(it)
        }
        // Totals come from cartListBean. A totalCount of 3 gives the label "去结算（3）". totalNum
        // drives both the badge and the shared incarNumber, and the !! throws if a null value is
        // posted.
        cartMainViewModel.cartListBean.observe(this) {
            (viewDataBinding as CartMainLayoutBinding).userCartMoneyVo = it ?.userCartMoneyVo
            requireView().findViewById<TextView>(R.id.cart_gobuy).text = "去结算（${it ?.userCartMoneyVo?.totalCount }）"
            setbage(it!!.totalNum)
            incarNumber = it.totalNum
        }
        // Checkout collects checked items from cartListBean.goodsInfoList, not from cartUsedList.
        // If none are checked it shows a message instead of opening OrderWriteActivity.
        requireView().findViewById<TextView>(R.id.cart_gobuy).setOnClickListener {

            val alllist = cartMainViewModel.cartListBean.value?.goodsInfoList
            val list = arrayListOf<CartListBean>()
            alllist?.forEach{
                if(it.isChecked){
                    list.add(it)
                }
            }
            if(list.size>0) {
                OrderWriteActivity.toActivity(activity, list)
            }else{
                showMsg("未选中商品")
            }
        }
        // The empty-cart layout simply follows the boolean the view model emits.
        cartMainViewModel.showemptylayout.observe(this) {
            if (it) {

                requireView().findViewById<LinearLayout>(R.id.emptylayout).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.emptylayout).visibility =
                    View.GONE
            }
        }


        // Sends the user to MainActivity through toac with the argument 1.
        requireView().findViewById<TextView>(R.id.qgg).setOnClickListener{
            activity?.let {activity ->
                MainActivity.toac(activity as Activity,1)
            }
        }

        // A long press asks for confirmation and then deletes just that item, passing its id as a
        // string.
        usedListAdapter.setOnLongClickLisener(object : OnLongClickLisener<CartListBean> {
            override fun onLongClickLisener(t: CartListBean) {
                showSelectDialog("确定要删除该商品吗?", object : PubDialogHelper.PubDialogListener {
                    override fun callBack() {
                        cartMainViewModel.delCartgoodsInfos(t.id.toString())
                    }
                }, object : PubDialogHelper.PubDialogListener {
                    override fun callBack() {

                    }
                },false,"确定","取消")
            }
        })

        // The cart block is hidden when there are no usable goods. The select-all icon is selected
        // when every item is checked. A null or empty list also counts as all checked, while
        // [checked, unchecked] gives false. A refresh still running is ended here too.
        cartMainViewModel.cartUsedList.observe(this) {
            if(it == null || it.size == 0){
                requireView().findViewById<ConstraintLayout>(R.id.cartlayout).visibility = View.GONE
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.cartlayout).visibility = View.VISIBLE
            }
            usedListAdapter.submitList(it)
            val isalledit =  it == null || it.all {
                it!!.isChecked
            }

            requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected = isalledit
            if(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
        cartMainViewModel.mayLikeList.observe(this) {
            maylikeadapter.submitList(it)
        }


        // Pull-to-refresh only starts a reload; the spinner stops in the loaddown or cartUsedList
        // observer.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            cartMainViewModel.getListData()
        }

        initOnclickLisener()
    }

    /**
     * Select-all flips the icon's selected state first, then sends the new state with a null id,
     * so the view model treats it as a change to all items.
     */
    private fun initOnclickLisener(){
        requireView().findViewById<TextView>(R.id.emptyInvalidGoodsInfo).setOnClickListener {
            cartMainViewModel.emptyInvalidGoodsInfo()
        }

        requireView().findViewById<ImageView>(R.id.cart_radioButton2).setOnClickListener {
            if(requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected){
                requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected = false
                cartMainViewModel.calculateGoodsMoney(requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected,null)
            }else{
                requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected = true
                cartMainViewModel.calculateGoodsMoney(requireView().findViewById<ImageView>(R.id.cart_radioButton2).isSelected,null)
            }
        }
    }

    /**
     * Showing the fragment again reloads the cart so it reflects changes made elsewhere.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            cartMainViewModel.getListData()
        }
    }

    /**
     * 设置左上角按钮
     */
    fun showleft(method: () -> Unit ){
        // Reveals the top-left button and runs the given action on each click.
        requireView().findViewById<ImageView>(R.id.left)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.left)?.setOnClickListener{
            method!!.invoke()
        }
    }

}
