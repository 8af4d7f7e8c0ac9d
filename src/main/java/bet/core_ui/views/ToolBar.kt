/*
 * A custom toolbar view that picks one of two inflated layouts at construction time from XML
 * attributes: a login/balance header or a title-with-back header. Every method downcasts the
 * stored binding, so a call made for the other layout does nothing. initLoginBalanceToolbar drives
 * the login/balance layout through the private helpers in a fixed order. The bind* methods each
 * reconfigure the shared views of the title layout, which lets one instance be rebound into close,
 * action, simple or login mode.
 */
package bet.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import bet.core.toProfileValue
import bet.core_models.EVerificationType
import bet.core_models.ToolBarData
import bet.core_ui.R
import bet.core_ui.databinding.ViewToolbarLoginBalanceBinding
import bet.core_ui.databinding.ViewToolbarTitleBackBinding
import bet.core_ui.utils.setDebouncedOnClickListener

class ToolBar(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Read only during init to choose the layout; it defaults to false, so a toolbar built without
     * attrs gets the title/back layout.
     */
    private var isLoginAndBalance = false
    /**
     * Assigned once in init and never replaced, so the layout chosen at construction holds for the
     * view's whole lifetime.
     */
    private val binding: ViewBinding

    init {
        // Used when attrs is null or the backgroundColor attribute is absent.
        var backgroundColor = ContextCompat.getColor(context, R.color.surface_dark)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBar)

            if (typedArray.hasValue(R.styleable.ToolBar_isLoginAndBalance)) {
                isLoginAndBalance =
                    typedArray.getBoolean(R.styleable.ToolBar_isLoginAndBalance, false)
            }

            if (typedArray.hasValue(R.styleable.ToolBar_backgroundColor)) {
                backgroundColor = typedArray.getColor(R.styleable.ToolBar_backgroundColor, backgroundColor)
            }
            
            // The TypedArray is recycled only after both reads and must not be touched afterwards.
            typedArray.recycle()
        }

        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        // The background colour is set on that child, not on the toolbar itself.
        binding = if (isLoginAndBalance)
            ViewToolbarLoginBalanceBinding.inflate(LayoutInflater.from(context), this, true).apply {
                root.setBackgroundColor(backgroundColor)
            }
        else
            ViewToolbarTitleBackBinding.inflate(LayoutInflater.from(context), this, true).apply {
                root.setBackgroundColor(backgroundColor)
            }

        // Puts the verification banner into its None configuration with no click callback;
        // initLoginBalanceToolbar later replaces it with the real state and callback.
        setVerificationMessage(EVerificationType.None)
    }

    /**
     * A signed-in user loses the login and sign-up buttons and gets the deposit header. A guest
     * also has both notification icons hidden, but nothing here shows them for a signed-in user;
     * setNotificationState does that.
     */
    private fun isAuth(isUserAuth: Boolean) {
        (binding as? ViewToolbarLoginBalanceBinding)?.apply {
            btnSingUp.isGone = isUserAuth
            btnLogin.isGone = isUserAuth
            if (!isUserAuth) {
                ivNotificationActive.isGone = true
                ivNotification.isGone = true
            }
            viewHeaderDeposit.isGone = !isUserAuth
        }

    }

    private fun setNotificationState(isActive: Boolean, notificationVisible: Boolean) {
        (binding as? ViewToolbarLoginBalanceBinding)?.apply {
            // The active icon needs both flags. With isActive true and notificationVisible false,
            // both icons are gone; with both true, both icons are visible.
            ivNotificationActive.isGone = !(isActive && notificationVisible)
            ivNotification.isGone = !notificationVisible
        }
    }

    private fun setOnNotificationsClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.ivNotification?.setOnClickListener {
            listener.invoke()
        }
    }

    private fun setBalance(balance: Double?, currency: String? = null, minStake: Double = 0.0) {
        (binding as? ViewToolbarLoginBalanceBinding)?.apply {
            // A null balance counts as 0.0, so balance null with minStake 1.0 shows the deposit
            // title. Balance 0.0 with minStake 0.0 does not, because 0 > 0 is false.
            viewHeaderDeposit.showDepositTitle(minStake > (balance ?: 0.0))
            // When the balance is null, a dash is shown instead of a formatted value.
            viewHeaderDeposit.setBalance(balance?.toProfileValue() ?: "-")
            viewHeaderDeposit.setCurrency(currency.orEmpty())
        }
    }

    fun setSearchIsVisible(isVisible: Boolean) {
        (binding as? ViewToolbarLoginBalanceBinding)?.apply {
            ivSearchIcon.isVisible = isVisible
        }
    }

    private fun updateLanguage() {
        when (binding) {
            is ViewToolbarLoginBalanceBinding -> {
                binding.apply {
                    btnLogin.setText(R.string.profile__login)
                    btnSingUp.setText(R.string.profile__registration)
                    viewHeaderDeposit.updateDepositTextLanguage()
                }
            }
        }
    }

    fun initLoginBalanceToolbar(
        toolBarData: ToolBarData,
        onDepositClicked: () -> Unit,
        onLoginClicked: () -> Unit,
        onSignUpClicked: () -> Unit,
        actionVerificationClicked: (EVerificationType) -> Unit,
        onNotificationClicked: () -> Unit,
        onBalanceClicked: () -> Unit,
        onLogoClicked: () -> Unit
    ) {
        // isAuth runs before setNotificationState so the guest-hiding of the icons is followed by
        // the final visibility. That visibility is driven by isUserAuth, so the icons only appear
        // for signed-in users.
        isAuth(toolBarData.isUserAuth)
        setBalance(toolBarData.userBalance, toolBarData.currency, toolBarData.minStake)
        setVerificationMessage(toolBarData.verificationState, actionVerificationClicked)
        setNotificationState(toolBarData.notificationsIsActive, toolBarData.isUserAuth)
        setOnNotificationsClicked(onNotificationClicked)
        setOnDepositClicked(onDepositClicked)
        setOnLoginClicked(onLoginClicked)
        setOnLogoClicked(onLogoClicked)
        setOnSingUpClicked(onSignUpClicked)
        // Reapplies the login, registration and deposit texts on every call, so calling init again
        // after a locale change refreshes them.
        updateLanguage()
        setOnBalanceClicked(onBalanceClicked)
        // Search is hidden on every init; a caller must call setSearchIsVisible(true) afterwards
        // to show it.
        setSearchIsVisible(false)
    }

    fun bindCloseToolbar(
        @StringRes titleResId: Int? = null,
        title: String? = null,
        onBackPressed: () -> Unit,
        onCloseClickListener: () -> Unit
    ) {
        (binding as? ViewToolbarTitleBackBinding)?.apply {
            // If both titleResId and title are passed, title wins because it is applied second. If
            // neither is passed, the previous title stays.
            titleResId?.let {
                tvTitle.setText(it)
            }
            title?.let {
                tvTitle.text = it
            }
            ivBack.isVisible = true
            closeBtn.isVisible = true
            // Clears any text action left over from bindLoginToolbar, since all bind methods share
            // the same views.
            btnTextAction.text = ""
            btnTextAction.isVisible = false
            ivBack.setOnClickListener {
                onBackPressed.invoke()
            }
            closeBtn.setOnClickListener {
                onCloseClickListener.invoke()
            }
        }
    }

    fun bindActionToolbar(
        @StringRes titleResId: Int? = null,
        title: String? = null,
        @DrawableRes actionIconId: Int? = null,
        onBackPressed: () -> Unit,
        onActionClickListener: () -> Unit,
        @ColorRes actionIconColorId: Int? = null) {
        (binding as? ViewToolbarTitleBackBinding)?.apply {
            titleResId?.let {
                tvTitle.setText(it)
            }
            title?.let {
                tvTitle.text = it
            }
            ivBack.isVisible = true
            // closeBtn doubles as the action button and is shown only when an icon id is passed.
            closeBtn.isVisible = actionIconId != null
            btnTextAction.text = ""
            btnTextAction.isVisible = false
            ivBack.setOnClickListener {
                onBackPressed.invoke()
            }
            actionIconId?.let {
                closeBtn.setImageResource(it)
            }
            // A colour filter is applied only when a colour id is passed.
            actionIconColorId?.let {
                closeBtn.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
            // Unlike the other buttons, this one uses a debounced listener, so rapid repeated taps
            // do not each fire the action.
            closeBtn.setDebouncedOnClickListener {
                onActionClickListener.invoke()
            }

        }
    }

    fun bindSimpleToolbar(
        @StringRes titleResId: Int? = null,
        title: String? = null,
        isBackButtonVisible: Boolean = true,
        @DrawableRes backIconId: Int? = null,
        onBackPressed: (() -> Unit)? = null
    ) {
        (binding as? ViewToolbarTitleBackBinding)?.apply {
            titleResId?.let {
                tvTitle.setText(it)
            }
            title?.let {
                tvTitle.text = it
            }
            // A null backIconId leaves whatever image ivBack currently has.
            backIconId?.let {
                ivBack.setImageResource(it)
            }
            ivBack.isVisible = isBackButtonVisible
            btnTextAction.text = ""
            btnTextAction.isVisible = false
            closeBtn.isVisible = false
            // A listener is always installed; with a null onBackPressed, tapping back does
            // nothing.
            ivBack.setOnClickListener {
                onBackPressed?.invoke()
            }
        }
    }

    fun bindLoginToolbar(@StringRes titleResId: Int, onActionClicked: () -> Unit) {
        (binding as? ViewToolbarTitleBackBinding)?.apply {
            // Login mode hides both icons and shows the text action, which is always labelled with
            // the registration string whatever the title is.
            ivBack.isVisible = false
            tvTitle.setText(titleResId)
            btnTextAction.isVisible = true
            btnTextAction.setText(R.string.profile__registration)
            closeBtn.isVisible = false
            btnTextAction.setOnClickListener {
                onActionClicked()
            }
        }
    }

    /**
     * The balance and deposit callbacks are handed to viewHeaderDeposit as properties rather than
     * set as click listeners here.
     */
    private fun setOnBalanceClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.viewHeaderDeposit?.actionBalance = listener
    }

    private fun setOnDepositClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.viewHeaderDeposit?.actionDeposit = listener
    }

    private fun setOnLoginClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.btnLogin?.setOnClickListener {
            listener.invoke()
        }
    }

    private fun setOnSingUpClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.btnSingUp?.setOnClickListener {
            listener.invoke()
        }
    }

    private fun setOnLogoClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.ivLogo?.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Public, and not called from initLoginBalanceToolbar, so callers wire the search click
     * separately.
     */
    fun setSearchClicked(listener: () -> Unit) {
        (binding as? ViewToolbarLoginBalanceBinding)?.ivSearchIcon?.setOnClickListener {
            listener.invoke()
        }
    }


    private fun setVerificationMessage(
        type: EVerificationType,
        actionClicked: ((EVerificationType) -> Unit)? = null
    ) {
        (binding as? ViewToolbarLoginBalanceBinding)?.apply {
            // The three mappings are independent. For example, DoneWithWaitingDocuments gives a
            // crimson background, the done-waiting-documents text and the arrow icon. Done gives
            // green, the done text and the close icon.
            val backgroundColorResId = when (type) {
                is EVerificationType.None,
                is EVerificationType.Declined -> R.color.color_transparent

                is EVerificationType.WaitingDocuments,
                EVerificationType.DoneWithWaitingDocuments,
                EVerificationType.DeclineWithWaitingDocuments-> R.color.crimson_900

                is EVerificationType.WaitingApproval,
                EVerificationType.DoneWithWaitingApproval->  R.color.turquoise_900

                is EVerificationType.Done-> R.color.green_900
            }

            val messageResId = when (type) {
                is EVerificationType.None,
                is EVerificationType.Declined-> null

                is EVerificationType.DoneWithWaitingDocuments -> R.string.notifications_verification_done_waiting_documents

                is EVerificationType.WaitingDocuments,
                EVerificationType.DeclineWithWaitingDocuments-> R.string.notifications_verification_waiting_documents

                EVerificationType.DoneWithWaitingApproval,
                is EVerificationType.WaitingApproval->  R.string.notifications_verification_waiting_approval

                is EVerificationType.Done-> R.string.notifications_verification_done
            }

            // The else branch covers None, Declined, WaitingApproval and DoneWithWaitingApproval,
            // which leaves no icon, so ivAction is hidden below.
            val imageId = when (type) {
                is EVerificationType.WaitingDocuments,
                EVerificationType.DoneWithWaitingDocuments,
                EVerificationType.DeclineWithWaitingDocuments -> R.drawable.ic_arrow_right
                is EVerificationType.Done -> R.drawable.ic_close_white
                else -> null
            }

            // Visibility comes from type.showMessage, not from whether a message exists. For None
            // and Declined, tvMessage keeps whatever text it had before.
            clVerificationMessage.isVisible = type.showMessage
            clVerificationMessage.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResId))
            messageResId?.let {
                tvMessage.setText(it)
            }
            imageId?.let {
                ivAction.setImageResource(it)
            }
            ivAction.isGone = imageId == null

            // The listener is set on the binding's root, the whole toolbar layout, not just the
            // banner. It passes the type captured in this call. When actionClicked is null, as
            // from init, taps do nothing.
            root.setOnClickListener {
                actionClicked?.invoke(type)
            }
        }
    }
}
