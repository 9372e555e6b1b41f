/*
 * A ConstraintLayout showing an empty-state image, a description with one clickable phrase, and a
 * retry image. Init reads the styled attributes and falls back to bundled resources for missing
 * values. It then applies them through the same setters callers use later. The phrase is located
 * by substring search and wrapped in a reused LinkSpan. Taps on the phrase and on the retry image
 * both reach widgetClickListener.
 */
package com.lorvono.pro.easy.lib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvono.pro.easy.lib.ResourceIds
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import databinding.EmptyAndRetryViewBinding
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes

class EmptyAndRetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

  /**
   * Created on the first successful phrase match and then reused; its listener is kept equal to
   * widgetClickListener.
   */
  private var linkSpan: LinkSpan? = null
  private val emptyColor: Int
  private val underLine: Boolean
  private val binding: EmptyAndRetryViewBinding
  private var emptyDrawable: Drawable? = null
  private var emptyDes: String?
  private var retryDrawable: Drawable? = null
  private var emptyDesClickableText: String? = null

  // 点击属性变化时
  var widgetClickListener: OnWidgetClickListener? = null
    set(value) {
      field = value
      // Updates an already-shown span so taps reach the new listener without rebuilding the text.
      linkSpan?.listener = value
    }

  init {
    binding = EmptyAndRetryViewBinding.inflate(LayoutInflater.from(context), this, true)
    // 属性attr
    val typedArray = context.obtainStyledAttributes(attrs,
        ResourceIds.ThemeAttrs.attrs)
    // Indexes passed to typedArray are positions in ResourceIds.ThemeAttrs.attrs.
    emptyDrawable = typedArray.getDrawable(5)
    if (emptyDrawable == null) {
      emptyDrawable = AppCompatResources.getDrawable(context, R.mipmap.n)
    }
    emptyDes = typedArray.getString(1)
    if (emptyDes == null) {
      emptyDes = context.getString(R.string.e_)
    }

    // 空不体text颜色
    emptyColor = typedArray.getColor(3, Color.BLACK)
    // 空不体textSize
    val emptySize = typedArray.getDimensionPixelSize(4,
        DensityUtils.dpToPx(14f))

    // 空不体可点击text
    emptyDesClickableText =
        typedArray.getString(2)
    if (emptyDesClickableText == null) {
      emptyDesClickableText = context.getString(R.string.ea)
    }

    // 可点击是否加下划线
    underLine = typedArray.getBoolean(0, true)

    retryDrawable = typedArray.getDrawable(6)
    if (retryDrawable == null) {
      retryDrawable = AppCompatResources.getDrawable(context, R.drawable.io)
    }
    typedArray.recycle()

    // Runs after emptyColor and underLine are read, because setEmptyDes may create the LinkSpan
    // from them.
    setEmptyDrawable(emptyDrawable)
    setEmptyDes(emptyDes)
    setRetryDrawable(retryDrawable)
    binding.emptyText.setTextColor(emptyColor)
    binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptySize.toFloat())
    // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span draws
    // but never fires.
    binding.emptyText.movementMethod = LinkMovementMethod()
    binding.retryImage.setOnClickListener(this)

  }

  override fun onClick(v: View) {
    if (widgetClickListener != null) {
      widgetClickListener!!.onRetryClick(v)
    }
  }

  fun setEmptyDes(des: String?) {
    this.emptyDes = des
    // Re-applies the current phrase so the span is rebuilt against the new description.
    setEmptyDesClickableText(emptyDesClickableText)
  }

  fun setEmptyDesClickableText(text: String?) {
    emptyDesClickableText = text

    if (text == null || emptyDes == null) {
      binding.emptyText.text = emptyDes
      return
    }

    // Only the first occurrence is linked: for "Nothing here, retry" and "retry", colorIndex is 14
    // and last is 19.
    val colorIndex = emptyDes!!.indexOf(text)
    if (-1 == colorIndex) {
      binding.emptyText.text = emptyDes
      return
    }

    val spannable = SpannableString(emptyDes!!)
    val last = text.length + colorIndex
    if (linkSpan == null) {
      linkSpan = LinkSpan(emptyColor, underLine)
    }
    linkSpan!!.listener = widgetClickListener
    spannable.setSpan(linkSpan, colorIndex, last, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    binding.emptyText.text = spannable
  }

  fun setEmptyDrawable(drawable: Drawable?) {
    this.emptyDrawable = drawable
    binding.emptyImage.setImageDrawable(drawable)
  }

  fun setRetryDrawable(drawable: Drawable?) {
    this.retryDrawable = drawable
    binding.retryImage.setImageDrawable(drawable)
  }

  /**
   * Zero clears both the text and emptyDes; a later phrase change then shows no text.
   */
  fun setEmptyDes(@StringRes resId: Int) {
    if (resId == 0) {
      emptyDes = null
      binding.emptyText.text = null
      return
    }

    setEmptyDes(context.getString(resId))
  }

  fun setEmptyDrawable(@DrawableRes resId: Int) {
    // Zero clears the image but leaves emptyDrawable unchanged.
    if (resId == 0) {
      binding.emptyImage.setImageDrawable(null)
      return
    }

    emptyDrawable = AppCompatResources.getDrawable(context, resId)
    binding.emptyImage.setImageDrawable(emptyDrawable)
  }

  /**
   * @param resId 资源id
   * 设置重置刷新的图片
   */
  fun setRetryDrawable(@DrawableRes resId: Int) {
    if (resId == 0) {
      binding.retryImage.setImageDrawable(null)
      return
    }
    retryDrawable = AppCompatResources.getDrawable(context, resId)
    binding.retryImage.setImageDrawable(retryDrawable)
  }

  fun setEmptyDesClickableText(@StringRes resId: Int) {
    // Zero means no phrase, so the description is shown as plain text.
    setEmptyDesClickableText(if (resId == 0) null else context.getString(resId))
  }

  /**
   * onRetryClick comes from the retry image and onTextClick from the linked phrase.
   */
  interface OnWidgetClickListener {
    fun onRetryClick(v: View)
    fun onTextClick(view: View)
  }

  /**
   * Built with emptyColor, the same colour as the surrounding text, so when underlined is false
   * the phrase looks like plain text.
   */
  class LinkSpan internal constructor(private val color: Int, private val underlined: Boolean) : ClickableSpan() {
    var listener: OnWidgetClickListener? = null

    override fun onClick(widget: View) {
      listener?.onTextClick(widget)
    }

    /**
     * Replaces the default link colour and underline with the view's own settings.
     */
    override fun updateDrawState(ds: TextPaint) {
      ds.color = color
      ds.isUnderlineText = underlined
    }
  }
}
