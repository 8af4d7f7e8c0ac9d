package bet.vulkan.ui.activity

private class MainActivityCloseToolbarProfileBack(private val activity: MainActivity): Function0<Unit> {
    override fun invoke() {
        // Profile toolbar close behaves exactly like system back.
        activity.onBackPressed()
    }
}
