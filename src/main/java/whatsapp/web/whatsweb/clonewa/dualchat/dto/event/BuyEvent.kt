package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

/**
 * Posted on the EventBus by BuyManager; type 1 means a billing flow ended with a purchase.
 */
class BuyEvent(val type: Int)
