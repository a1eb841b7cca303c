package com.rallato.tabgreater.feature.chart

/** The chart session under the name SuspendTask's live-bar body (variant 2) gives it. */
typealias ChartController = ChartRequestHandler
