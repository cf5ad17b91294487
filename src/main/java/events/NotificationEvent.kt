package events

/** Posted on the EventBus when saved or captured items change; type says which (2: a saved file deleted). */
class NotificationEvent(val type: Int)
