package app.event

/** Posted once when the user has earned a rewarded ad's reward. */
class RewardEvent
