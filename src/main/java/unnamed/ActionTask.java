/*
 * Runs one of about thirty small, unrelated actions, chosen by the kind byte given at
 * construction. Each branch of invoke casts the two untyped fields to the types it needs and
 * returns either a result or Unit.INSTANCE. The branches cover route selection, HTTP/2 stream and
 * settings handling, annotation name checks, UI state and tree walks, event emission, file
 * cleanup, connection-pool trimming and hash-table iteration. The settings branch (kind 3)
 * schedules a kind-4 task that hands the merged settings to the connection listener.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class ActionTask implements Action {
	/**
	 * Values 0 to 28 pick their own branch, and any other value falls to the default branch.
	 */
	public final byte kind;
	/**
	 * Each branch casts first and second to the types it expects, so a kind paired with the wrong
	 * arguments fails with ClassCastException when invoke runs, not when the task is built.
	 */
	public final Object first;
	public final Object second;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				RouteSettings defaultRoutes = (RouteSettings) this.first;
				RouteIndex index = (RouteIndex) ((MutableState) this.second).getValue();
				String route;
				Integer idx;
				// Only 0, 1 and 2 are accepted. For example, value 1 falls through to both default
				// arms and gives secondRoute with idx 1.
				if ((index.value < 0) || (index.value >= 3)) {
					throw new IllegalArgumentException((index.value + " isn't valid for toInitialRoutePair").toString());
				}
				route = switch (index.value) {
					default ->
						defaultRoutes.secondRoute;

					case 0 ->
						defaultRoutes.firstRoute;

					case 2 ->
						defaultRoutes.thirdRoute;
				};
				idx = switch (index.value) {
					default ->
						1;

					case 0 ->
						0;

					case 2 ->
						2;
				};
				return CaptureHelper.wrap(new RoutePair(route, idx));
			}

			case 1: {
				((ActionHandler) this.first).handle((TreeNode2) this.second);
				return Unit.INSTANCE;
			}

			// If the listener fails, the failure is logged at level 4 and the stream is closed
			// with PROTOCOL_ERROR. An error while closing is swallowed, so the task still returns
			// normally.
			case 2: {
				Http2Connection connection = (Http2Connection) this.first;
				Http2Stream stream = (Http2Stream) this.second;
				try {
					connection.listener.onStream(stream);
				} catch (IOException e) {
					Platform.INSTANCE.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
					try {
						stream.close(ErrorCode.PROTOCOL_ERROR, e);
					} catch (IOException ignored) {
					}
				}
				return Unit.INSTANCE;
			}

			case 3: {
				SettingsHolder holder = (SettingsHolder) this.first;
				BitmaskIntArray nativeSettings = (BitmaskIntArray) this.second;
				Ref ref = new Ref();
				Http2Connection connection = (Http2Connection) holder.connection;
				long delta;
				Http2Stream[] streams = null;
				// The writer lock is taken before the connection lock. The merged settings are
				// stored and the callback scheduled under both locks, and then the writer applies
				// them while still holding only the writer lock.
				synchronized (connection.writer) {
					synchronized (connection) {
						BitmaskIntArray settings = connection.peerSettings;
						BitmaskIntArray current = new BitmaskIntArray();
						// copy the set entries of the old settings, then overlay the new ones
						for (int id = 0; id < 10; id++) {
							if (((1 << id) & settings.mask) != 0) {
								current.put(id, settings.values[id]);
							}
						}
						// The second pass overrides the first, so an id set in both keeps the new
						// value. Ids run from 0 to 9, one mask bit each.
						for (int id = 0; id < 10; id++) {
							if (((1 << id) & nativeSettings.mask) != 0) {
								current.put(id, nativeSettings.values[id]);
							}
						}
						ref.value = current;
						// For example, if slot four was 65535 and is now 100000, delta is 34465
						// and is later added to every open stream's window.
						delta = (long) current.getSlotFour() - settings.getSlotFour();
						// Streams are copied to an array only when their windows must change, so
						// the per-stream updates can run after both connection locks are released.
						if ((delta != 0L) && !connection.streams.isEmpty()) {
							Collection<Http2Stream> values = connection.streams.values();
							streams = values.toArray(new Http2Stream[0]);
						}
						connection.peerSettings = (BitmaskIntArray) ref.value;
						String name = connection.connectionName + " onSettings";
						// This queues a kind-4 task with no delay; it reads the same ref and
						// passes the merged settings to listener.onSettings.
						TaskRunner.schedule(connection.taskQueue, name, 0L, new ActionTask(connection, ref, (byte) 4), 6);
					}
					try {
						connection.writer.applySettings((BitmaskIntArray) ref.value);
					} catch (IOException e) {
						ErrorCode error = ErrorCode.PROTOCOL_ERROR;
						// A failed write closes the whole connection with PROTOCOL_ERROR as both
						// error codes.
						connection.close(error, error, e);
					}
				}
				if (streams != null) {
					// Each stream is locked on its own. Waiters are woken only when the window
					// grows; a negative delta just shrinks the stored window.
					for (Http2Stream stream : streams) {
						synchronized (stream) {
							stream.window = stream.window + delta;
							if (delta > 0L) {
								((Object) stream).notifyAll();
							}
						}
					}
				}
				return Unit.INSTANCE;
			}

			case 4: {
				Http2Connection connection = (Http2Connection) this.first;
				Ref ref = (Ref) this.second;
				connection.listener.onSettings(connection, (BitmaskIntArray) ref.value);
				return Unit.INSTANCE;
			}

			case 5: {
				AnnotationSource elements = (AnnotationSource) this.first;
				TargetContext annotatedElement = (TargetContext) this.second;
				// Each suggested name maps to the index of the first element that claimed it, in
				// insertion order.
				Map<String, Integer> nameToIndex = new LinkedHashMap<>();
				Annotations.process(annotatedElement, elements);
				for (int i = 0, len = elements.elementsCount(); i < len; i++) {
					Iterable annotations2 = elements.getElementAnnotations(i);
					Collection<NamedAnnotation> matching = new ArrayList<>();
					for (Object element2 : annotations2) {
						if (element2 instanceof NamedAnnotation namedAnnotation) {
							matching.add(namedAnnotation);
						}
					}
					// Only the first NamedAnnotation on each element counts. Elements with none,
					// or with null names, add nothing.
					NamedAnnotation annotation2 = (NamedAnnotation) CollectionsKt.firstOrNull(matching);
					if (annotation2 == null) {
						continue;
					}
					String[] names2 = annotation2.names();
					if (names2 == null) {
						continue;
					}
					for (String name : names2) {
						String what = ObjectUtil.equal(elements.getKind(), ElementKinds.ENUM) ? "enum value" : "property";
						// A name claimed a second time, whether by another element or twice by the
						// same one, throws IllegalNameException naming both elements.
						if (nameToIndex.containsKey(name)) {
							int index = ((Number) MapsKt.getValue(nameToIndex, name)).intValue();
							String message = "The suggested name '" + name + "' for " + what + ' ' + elements.getElementName(i)
								+ " is already one of the names for " + what + ' ' + elements.getElementName(index) + " in " + elements;
							throw new IllegalNameException(ErrorMessages.format(-1, message, null, null, null));
						}
						nameToIndex.put(name, i);
					}
				}
				// With no names at all, the shared EmptyMap is returned instead of the empty
				// LinkedHashMap.
				return nameToIndex.isEmpty()
					? EmptyMap.INSTANCE
					: nameToIndex;
			}

			case 6: {
				MutableState showDialog = (MutableState) this.second;
				Repository repository = (Repository) this.first;
				showDialog.setValue(false);
				repository.register("en", "English");
				return Unit.INSTANCE;
			}

			case 7: {
				HeaderKey headerKey = (HeaderKey) this.first;
				Ref ref = (Ref) this.second;
				TreeNode2 node2 = (TreeNode2) headerKey.chain.head;
				// The walk is skipped entirely unless bit value 8 is set in the head's aggregate
				// mask. Otherwise it runs from the tail along next links.
				if ((node2.aggregateMask & 8) != 0) {
					TreeNode2 node8 = (NodeLink) headerKey.chain.tail;
					while (true) {
						if (node8 == null) {
							break;
						}
						if ((node8.kindSet & 8) != 0) {
							TreeNode2 next = node8;
							NodeStack data = null;
							// depth-first walk over the matching nodes, delegates included
							while (next != null) {
								if (next instanceof UiStateListener) {
									UiStateListener listener = (UiStateListener) next;
									// A fresh ContextValues is put in ref only when the listener
									// is loading. A refreshing-only listener marks, and onBind
									// receives, whatever ref already holds.
									if (listener.isLoading()) {
										ContextValues values = new ContextValues();
										ref.value = values;
										((ContextValues) ref.value).loading = true;
									}
									if (listener.isRefreshing()) {
										((ContextValues) ref.value).refreshing = true;
									}
									listener.onBind((ContextKey) ref.value);
								} else if (((next.kindSet & 8) != 0) && (next instanceof DelegatingNode)) {
									// A delegate with exactly one matching child is followed
									// directly through continue, with no stack. With two or more,
									// the pending node and every matching child go onto a
									// NodeStack created with room for 16.
									int count4 = 0;
									TreeNode2 child = ((DelegatingNode) next).child;
									while (child != null) {
										if ((child.kindSet & 8) != 0) {
											count4++;
											if (count4 == 1) {
												next = child;
											} else {
												if (data == null) {
													data = new NodeStack(new TreeNode2[16]);
												}
												if (next != null) {
													data.push(next);
													next = null;
												}
												data.push(child);
											}
										}
										child = child.nextChild;
									}
									if (count4 == 1) {
										continue;
									}
								}
								// Reached after a listener, a non-delegate or a branching
								// delegate; the walk of this subtree ends when the pop yields
								// null.
								next = NodeUtils.pop(data);
							}
						}
						node8 = node8.next;
					}
				}
				return Unit.INSTANCE;
			}

			case 8: {
				LazyState layout = (LazyState) this.first;
				ExpandableContext state = (ExpandableContext) this.second;
				ExpandableState state2 = (ExpandableState) layout.getValue();
				ReadableState state3 = (ReadableState) state.owner.state.getValue();
				// Builds the item from the lazily read expandable state plus a holder pairing the
				// owner's readable state with it.
				return new ExpandingItem(state, state2, new StateHolder3(state3, state2));
			}

			case 9: {
				LazyState layout = (LazyState) this.first;
				TransitionContext animatedContent = (TransitionContext) this.second;
				TransitionState state = (TransitionState) layout.getValue();
				ReadableState slots = (ReadableState) ((StateWrapper) animatedContent.owner.source).getValue();
				return new TransitionItem(animatedContent, state, new StateHolder3(slots, state));
			}

			case 10: {
				ListContext entry = (ListContext) this.first;
				ListItemModel itemState = (ListItemModel) this.second;
				return new ListItem(entry, EmptyMap.INSTANCE, itemState);
			}

			case 11: {
				LazyState modal = (LazyState) this.first;
				SheetContext sheetContext = (SheetContext) this.second;
				SheetItemState state = (SheetItemState) modal.getValue();
				ReadableState state2 = (ReadableState) ((StateWrapper) sheetContext.sheet.state).getValue();
				return new LazyListItemProvider(sheetContext, state, new StateHolder3(state2, state));
			}

			case 12: {
				Collector collector = (Collector) this.first;
				EventSource event = (EventSource) this.second;
				// Emits an event carrying the context's start value, while kind 13 emits the end
				// value.
				Event started = new Event(event.context.start);
				((Sink) collector).emit(started);
				return Unit.INSTANCE;
			}

			case 13: {
				Collector collector2 = (Collector) this.first;
				EventContext event2 = (EventContext) this.second;
				Event ended = new Event(event2.context.end);
				((Sink) collector2).emit(ended);
				return Unit.INSTANCE;
			}

			case 14: {
				Consumer listener = (Consumer) this.first;
				EventContext event3 = (EventContext) this.second;
				// Passes the end value straight to the consumer instead of wrapping it in an
				// Event.
				listener.invoke(event3.context.end);
				return Unit.INSTANCE;
			}

			case 15: {
				ScaleContext state = (ScaleContext) this.first;
				MeasureScope indirect = (MeasureScope) this.second;
				Measurable measurable = NodeUtils.getNode(indirect).owner;
				// Intrinsics are reset before the size is read. The result is the float nearest
				// one third of the density size, so a size of 3 gives about 1.0 dp.
				indirect.intrinsics.reset();
				return Dp.of(0.333333345f * indirect.density.size());
			}

			case 16: {
				PagerState sheetState2 = (PagerState) this.first;
				CoroutineScope scope2 = (CoroutineScope) this.second;
				// The snap coroutine (SnapAction kind 25) is launched only when the predicate
				// accepts PartiallyExpanded, but the branch returns true either way.
				if ((Boolean) sheetState2.predicate.invoke(SheetValue.PartiallyExpanded)) {
					CoroutineUtils.launch(scope2, null, null, new SnapAction(sheetState2, null, (byte) 25), 3);
				}
				return true;
			}

			case 17: {
				FileCleanup file = (FileCleanup) this.first;
				File snapshot = (File) this.second;
				List up = (List) file.files;
				for (Object element2 : up) {
					// Each listed name is resolved against the snapshot directory, and the result
					// of delete is not checked.
					new File(snapshot, (String) element2).delete();
				}
				return Unit.INSTANCE;
			}

			case 18: {
				FileCleanup file2 = (FileCleanup) this.first;
				Target resource = (Target) this.second;
				List file3 = (List) file2.files;
				for (Object o : file3) {
					String key = (String) o;
					// Names that resolve to null are skipped; each resolved target is closed.
					Target file = resource.resolve(key);
					if (file != null) {
						file.close();
					}
				}
				return Unit.INSTANCE;
			}

			case 19: {
				ConnectionPool pool = (ConnectionPool) this.first;
				PoolConnection connection2 = (PoolConnection) this.second;
				// Under the pool lock, the list is cut to the connections before the given one.
				// For example, [a, b, c] with b gives [a], and a connection not in the list copies
				// it whole.
				synchronized (pool.lock) {
					StateFlow stateFlow = pool.connections;
					Iterable list = (Iterable) stateFlow.getValue();
					Collection list2 = new ArrayList<>();
					// keeps the connections ahead of the given one
					for (Object element : list) {
						PoolConnection it = (PoolConnection) element;
						if (ObjectUtil.equal(it, connection2)) {
							break;
						}
						list2.add(element);
					}
					// compareAndSet compares against the list read above, so if another writer
					// replaced it in between, this update does not apply.
					stateFlow.compareAndSet(list, list2);
				}
				return Unit.INSTANCE;
			}

			case 20: {
				ImeBridge bridge = (ImeBridge) this.first;
				Emitter fuse = (Emitter) this.second;
				// The emitter is finished only once the bridge's counter has dropped to zero.
				if (((AtomicCounter) bridge.counter).get() == 0) {
					fuse.finish();
				}
				return Unit.INSTANCE;
			}

			case 21: {
				ParseError violation = (ParseError) this.first;
				ParseInput reference2 = (ParseInput) this.second;
				return "Only found " + violation.digits + " digits in a row, but need to parse " + reference2.requiredLength();
			}

			case 22: {
				String field = (String) this.first;
				Context2 fieldDescriptor = (Context2) this.second;
				return Pattern2.create(field, Serializers.EMPTY, new AnnotationSource[0], new ContextDescriptor(fieldDescriptor, (byte) 15));
			}

			case 23: {
				Scope scope = (Scope) this.first;
				Request request2 = (Request) this.second;
				// The request action (RequestAction kind 24) runs on the IO dispatcher, and its
				// deferred result is returned.
				return Dispatcher3.launch(Dispatchers.IO, scope, new RequestAction(request2, null, (byte) 24), 2).deferred;
			}

			case 24: {
				Cursor settings2 = (Cursor) this.second;
				RouteSettings routes = (RouteSettings) this.first;
				// The last position gets lastRoute. For example, with a count of 5, position 4
				// gets lastRoute and positions 0 to 3 get route.
				if (settings2.getPosition() == (settings2.getCount() - 1)) {
					return routes.lastRoute;
				}
				return routes.route;
			}

			case 25: {
				Cursor thumb = (Cursor) this.first;
				CoroutineScope scope3 = (CoroutineScope) this.second;
				Unit unit3 = Unit.INSTANCE;
				// A new loader is launched only when none is running, so repeated calls don't
				// start overlapping loads.
				if (!thumb.loader.isRunning()) {
					CoroutineUtils.launch(scope3, null, null, new CursorLoader(thumb, null, (byte) 0), 3);
				}
				return unit3;
			}

			case 26: {
				Table worker = (Table) this.first;
				Sink2 o = (Sink2) this.second;
				Object[] objs = worker.keys;
				long[] metas = worker.metadata;
				int length = metas.length - 2;
				// visits every occupied slot, eight metadata bytes per word
				if (length >= 0) {
					for (int i = 0; true; i++) {
						long meta = metas[i];
						// A word is skipped only when each of its eight bytes has the top bit set
						// and the low bit clear.
						if (((~meta << 7) & meta & 0x8080808080808080L) != 0x8080808080808080L) {
							// k is 8 for every word before the last scanned one. At i == length,
							// ~0 >>> 31 is 1, so only 7 bytes are read and the loop then breaks.
							int k = 8 - (~(i - length) >>> 31);
							for (int j = 0; j < k; j++) {
								// A byte below 128 marks an occupied slot whose key index is word
								// * 8 + byte. For example, word 2, byte 3 gives 19.
								if ((meta & 0xFFL) < 128L) {
									int index2 = (i << 3) + j;
									o.accept(objs[index2]);
								}
								meta >>= 8;
							}
							if (k != 8) {
								break;
							}
						}
						if (i == length) {
							break;
						}
					}
				}
				return Unit.INSTANCE;
			}

			case 27: {
				Matcher2 matcher2 = (Matcher2) this.first;
				String match = (String) this.second;
				Matcher value = matcher2.pattern.matcher(match);
				// The match is attempted at offset 0 of the input.
				return MatcherUtils.matchAt(value, 0, match);
			}

			case 28: {
				Holder ref2 = (Holder) this.first;
				Value value2 = (Value) this.second;
				ref2.value = value2;
				return Unit.INSTANCE;
			}

			default: {
				String field5 = (String) this.first;
				Config fieldDescriptor2 = (Config) this.second;
				return Pattern2.create(field5, Kinds.DEFAULT, new AnnotationSource[0], new ConfigDescriptor(fieldDescriptor2, (byte) 0));
			}
		}
	}

	/**
	 * Always builds the kind-19 pool-trimming task.
	 */
	public ActionTask(ConnectionPool first, PoolConnection second, boolean discard) {
		this.kind = 19;
		this.first = first;
		this.second = second;
	}

	public ActionTask(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Note the argument order: flow2 becomes second and region becomes first.
	 */
	public ActionTask(Object flow2, boolean flow_canonical, Object region, byte kind) {
		this.kind = kind;
		this.second = flow2;
		this.first = region;
	}
}
