/*
 * The chart page. The app drives it through window.tg; it asks the app through window.tgBridge
 * (postMessage of one JSON request {id, method, payload, seq, sessionId}) and gets the answers in
 * tg.onReply({id, result} or {id, error, failureKind, retryable, retryAfterMs}).
 */
(function () {
  'use strict';

  var DRAWINGS = 'drawings';
  var TEXT_TOOLS = ['simpleAnnotation', 'simpleTag'];
  var BAR_LIMIT = 500;

  var state = {
    seq: 0,
    session: null,
    marketKey: null,
    symbol: null,
    period: null,
    initToken: 0,
    loadToken: 0,
    nextId: 1,
    pending: {},
    barCallback: null,
    magnet: 'normal',
    drawingsVisible: true,
    drawing: null,
    selectedId: null,
    needsText: null,
    silent: false,
    indicators: [],
    logScale: false
  };

  function post(method, payload) {
    var id = String(state.nextId++);
    if (window.tgBridge) {
      window.tgBridge.postMessage(JSON.stringify({
        id: id,
        method: method,
        payload: JSON.stringify(payload || {}),
        seq: state.seq,
        sessionId: state.session
      }));
    }
    return id;
  }

  function rpc(method, payload) {
    return new Promise(function (resolve, reject) {
      state.pending[post(method, payload)] = { resolve: resolve, reject: reject };
    });
  }

  function log(kind, text) {
    post('log', { kind: kind, text: String(text) });
  }

  window.addEventListener('error', function (e) {
    log('error', e.message + ' at ' + e.filename + ':' + e.lineno);
  });

  var chart = klinecharts.init('chart', { styles: 'dark' });

  function samePeriod(a, b) {
    return !!a && !!b && a.type === b.type && a.span === b.span;
  }

  /** True when a load was asked for another market or period than the page now shows. */
  function stale(params) {
    return !state.symbol || params.symbol.ticker !== state.symbol.ticker ||
      params.symbol.exchange !== state.symbol.exchange || !samePeriod(params.period, state.period);
  }

  function toKLine(bar) {
    return {
      timestamp: bar.timestamp, open: bar.open, high: bar.high,
      low: bar.low, close: bar.close, volume: bar.volume
    };
  }

  function reportData(ready, err) {
    post('dataState', ready ? { ready: true } : {
      ready: false,
      error: err.error,
      failureKind: err.failureKind,
      retryable: !!err.retryable,
      retryAfterMs: err.retryAfterMs || 0
    });
  }

  chart.setDataLoader({
    getBars: function (params) {
      if (stale(params)) {
        return;
      }
      var token = ++state.loadToken;
      if (params.type === 'init') {
        state.initToken = token;
      }
      rpc('getBars', {
        exchange: params.symbol.exchange,
        ticker: params.symbol.ticker,
        type: params.type,
        timestamp: params.timestamp,
        span: params.period.span,
        unit: params.period.type,
        limit: BAR_LIMIT
      }).then(function (res) {
        if ((params.type === 'init' && token !== state.initToken) || stale(params)) {
          return;
        }
        params.callback(res.bars.map(toKLine), { forward: res.hasMoreOlder, backward: false });
        if (params.type === 'init') {
          reportData(true);
        }
      }, function (err) {
        if ((params.type === 'init' && token !== state.initToken) || stale(params)) {
          return;
        }
        params.callback([], false);
        if (params.type === 'init') {
          reportData(false, err);
        } else {
          log('warn', 'older bars failed: ' + err.error);
        }
      });
    },
    subscribeBar: function (params) {
      if (stale(params)) {
        return;
      }
      state.barCallback = params.callback;
      rpc('subscribeBars', {
        exchange: params.symbol.exchange,
        ticker: params.symbol.ticker,
        span: params.period.span,
        unit: params.period.type
      }).catch(function (err) {
        log('warn', 'live bars refused: ' + err.error);
      });
    },
    unsubscribeBar: function () {
      state.barCallback = null;
      post('unsubscribeBars', {});
    }
  });

  // ---- drawings ----

  function drawingOverlays() {
    return chart.getOverlays({ groupId: DRAWINGS }).filter(function (o) {
      return o.currentStep === -1;
    });
  }

  function overlayOf(id) {
    return chart.getOverlays({ id: id })[0] || null;
  }

  function reportDrawingState() {
    var selected = state.selectedId ? overlayOf(state.selectedId) : null;
    var size = chart.getSize('candle_pane', 'main') || { left: 0, top: 0, width: 0, height: 0 };
    post('drawingState', {
      drawing: !!state.drawing,
      tool: state.drawing ? state.drawing.tool : null,
      selectedId: selected ? selected.id : null,
      selectedName: selected ? selected.name : null,
      selectedLocked: selected ? !!selected.lock : false,
      count: drawingOverlays().length,
      needsTextId: state.needsText ? state.needsText.id : null,
      needsTextTool: state.needsText ? state.needsText.tool : null,
      plotLeft: Math.round(size.left),
      plotBottom: Math.round(size.top + size.height),
      plotWidth: Math.round(size.width),
      legendBottom: Math.round(size.top + 36)
    });
  }

  function saveDrawings() {
    if (state.silent || !state.symbol) {
      return;
    }
    var drawings = drawingOverlays().map(function (o) {
      return {
        id: o.id,
        name: o.name,
        points: o.points.map(function (p) {
          return { timestamp: p.timestamp, value: p.value };
        }),
        text: typeof o.extendData === 'string' ? o.extendData : null,
        locked: !!o.lock,
        magnet: o.mode
      };
    });
    rpc('saveDrawings', {
      exchange: state.symbol.exchange,
      ticker: state.symbol.ticker,
      drawings: drawings
    }).catch(function (err) {
      log('warn', 'drawings not saved: ' + err.error);
    });
  }

  function changed() {
    saveDrawings();
    reportDrawingState();
  }

  function overlayCreate(d) {
    return {
      name: d.name,
      id: d.id || undefined,
      groupId: DRAWINGS,
      points: d.points || [],
      extendData: d.text || undefined,
      lock: !!d.locked,
      visible: state.drawingsVisible,
      mode: state.magnet,
      onDrawEnd: function (e) {
        state.drawing = null;
        if (TEXT_TOOLS.indexOf(e.overlay.name) >= 0 && !e.overlay.extendData) {
          state.needsText = { id: e.overlay.id, tool: e.overlay.name };
        }
        changed();
      },
      onPressedMoveEnd: changed,
      onSelected: function (e) {
        state.selectedId = e.overlay.id;
        reportDrawingState();
      },
      onDeselected: function (e) {
        if (state.selectedId === e.overlay.id) {
          state.selectedId = null;
        }
        reportDrawingState();
      },
      onRemoved: function (e) {
        if (state.selectedId === e.overlay.id) {
          state.selectedId = null;
        }
        if (state.needsText && state.needsText.id === e.overlay.id) {
          state.needsText = null;
        }
        changed();
      }
    };
  }

  function quietly(fn) {
    state.silent = true;
    try {
      fn();
    } finally {
      state.silent = false;
    }
  }

  function clearLocalDrawings() {
    quietly(function () {
      chart.removeOverlay({ groupId: DRAWINGS });
    });
    state.drawing = null;
    state.selectedId = null;
    state.needsText = null;
  }

  // ---- indicators and scale ----

  function applyIndicators() {
    chart.removeIndicator();
    state.indicators.forEach(function (spec) {
      var main = spec.pane === 'main';
      chart.createIndicator({
        name: spec.name,
        calcParams: spec.calcParams,
        paneId: main ? 'candle_pane' : 'pane_' + spec.name
      }, main);
    });
  }

  function applyScale() {
    chart.overrideYAxis({ paneId: 'candle_pane', name: state.logScale ? 'logarithm' : 'normal' });
  }

  // ---- what the app calls ----

  window.tg = {
    /** Shows a market and period; seq and session tag every later request. */
    setMarket: function (symbol, period, timezone, seq, session) {
      state.seq = seq;
      state.session = session;
      var p = { type: period.unit, span: period.span };
      var symbolChanged = !state.symbol || state.symbol.ticker !== symbol.ticker || state.symbol.exchange !== symbol.exchange;
      var periodChanged = !samePeriod(state.period, p);
      state.symbol = symbol;
      state.period = p;
      state.marketKey = symbol.exchange + ':' + symbol.ticker;
      clearLocalDrawings();
      chart.setTimezone(timezone);
      if (symbolChanged) {
        chart.setSymbol({
          ticker: symbol.ticker,
          exchange: symbol.exchange,
          name: symbol.name,
          pricePrecision: symbol.pricePrecision,
          volumePrecision: 2
        });
      }
      if (periodChanged) {
        chart.setPeriod(p);
      }
      if (!symbolChanged && !periodChanged) {
        chart.resetData();
      }
      reportDrawingState();
      return true;
    },
    onReply: function (msg) {
      var p = state.pending[msg.id];
      if (!p) {
        return;
      }
      delete state.pending[msg.id];
      if ('error' in msg) {
        p.reject(msg);
      } else {
        p.resolve(msg.result);
      }
    },
    onBar: function (bar) {
      if (state.barCallback) {
        state.barCallback(toKLine(bar));
      }
    },
    setDrawings: function (payload) {
      if (!state.symbol || payload.exchange !== state.symbol.exchange || payload.ticker !== state.symbol.ticker) {
        return;
      }
      clearLocalDrawings();
      quietly(function () {
        (payload.drawings || []).forEach(function (d) {
          chart.createOverlay(overlayCreate(d));
        });
      });
      reportDrawingState();
    },
    setCandleType: function (type) {
      chart.setStyles({ candle: { type: type } });
    },
    setMagnet: function (mode) {
      state.magnet = mode;
      chart.overrideOverlay({ groupId: DRAWINGS, mode: mode });
      saveDrawings();
    },
    setIndicators: function (specs) {
      state.indicators = specs || [];
      applyIndicators();
    },
    setLogScale: function (enabled) {
      state.logScale = !!enabled;
      applyScale();
    },
    resetScale: function () {
      applyScale();
    },
    setDrawingsVisible: function (visible) {
      state.drawingsVisible = !!visible;
      chart.overrideOverlay({ groupId: DRAWINGS, visible: state.drawingsVisible });
    },
    resize: function () {
      chart.resize();
      reportDrawingState();
    },
    startDrawing: function (tool) {
      window.tg.cancelDrawing();
      var id = chart.createOverlay(overlayCreate({ name: tool }));
      state.drawing = id ? { id: id, tool: tool } : null;
      reportDrawingState();
    },
    cancelDrawing: function () {
      if (state.drawing) {
        var id = state.drawing.id;
        state.drawing = null;
        quietly(function () {
          chart.removeOverlay({ id: id });
        });
        reportDrawingState();
      }
    },
    removeSelectedDrawing: function () {
      if (state.selectedId) {
        chart.removeOverlay({ id: state.selectedId });
      }
    },
    toggleSelectedLock: function () {
      var o = state.selectedId ? overlayOf(state.selectedId) : null;
      if (o) {
        chart.overrideOverlay({ id: o.id, lock: !o.lock });
        changed();
      }
    },
    deselectDrawing: function () {
      state.selectedId = null;
      reportDrawingState();
    },
    clearDrawings: function () {
      quietly(function () {
        chart.removeOverlay({ groupId: DRAWINGS });
      });
      state.selectedId = null;
      state.needsText = null;
      changed();
    },
    setDrawingText: function (id, text) {
      chart.overrideOverlay({ id: id, extendData: text });
      if (state.needsText && state.needsText.id === id) {
        state.needsText = null;
      }
      changed();
    },
    removeDrawing: function (id) {
      chart.removeOverlay({ id: id });
    }
  };

  post('ready', {});
})();
