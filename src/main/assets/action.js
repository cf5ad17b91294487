// Re-run every second by the app: a double tap on a picture or video of the open chat saves it.
(function () {
    if (typeof WhatsView === 'undefined') return;
    function save(media) {
        fetch(media.src).then(function (response) { return response.blob(); }).then(function (blob) {
            var reader = new FileReader();
            reader.onloadend = function () {
                var type = blob.type || 'application/octet-stream';
                var suffix = '.' + (type.split('/')[1] || 'bin').split(';')[0];
                WhatsView.download(reader.result.split(',')[1], type, suffix, '');
            };
            reader.readAsDataURL(blob);
        });
    }
    var items = document.querySelectorAll('#main img[src^="blob:"], #main video[src^="blob:"]');
    for (var i = 0; i < items.length; i++) {
        if (items[i].getAttribute('data-wa-save')) continue;
        items[i].setAttribute('data-wa-save', '1');
        items[i].addEventListener('dblclick', function (event) { save(event.currentTarget); });
    }
})();
