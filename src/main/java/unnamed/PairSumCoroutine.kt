package unnamed

// Velocity left to the caller after a fling: pre-fling, own fling, then post-fling.
internal suspend fun pairSumCoroutine(handler: FlingHandler, initialVelocity: FlingVelocity): FlingVelocity {
    val dispatcher = handler.dispatcher
    val preConsumed = dispatcher.dispatchPreFling(initialVelocity)
    val available = initialVelocity - preConsumed
    val velocityLeft = handler.performFling(available)
    val consumed = available - velocityLeft
    val postConsumed = handler.dispatcher.dispatchPostFling(consumed, velocityLeft)
    // Example: initial 100, pre-fling 20, fling leaves 30, post-fling 10, so this returns 100 -
    // (30 - 10) = 80.
    return initialVelocity - (velocityLeft - postConsumed)
}
