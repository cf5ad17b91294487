// Re-run every second by the app: reports the page's state through the WhatsView bridge.
function checkShowSide() {
    if (typeof WhatsView === 'undefined') return;
    var qrCode = document.querySelector('canvas[aria-label]') || document.querySelector('div[data-ref] canvas');
    var chatList = document.getElementById('pane-side') || document.getElementById('side');
    var openChat = document.getElementById('main');
    if (qrCode && !window.waQrReported) {
        window.waQrReported = true;
        WhatsView.onQrcodeLoaded();
    }
    if (chatList || qrCode) WhatsView.hasUser(!!chatList);
    WhatsView.onShowBack(!!(chatList && openChat));
}
checkShowSide();
