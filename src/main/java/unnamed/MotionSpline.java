/*
 * Computes keyframe animation values over a fixed duration in milliseconds from a start vector
 * inputA, an end vector inputB and a third vector inputC, which serves only as a template.
 * getPosition and getVelocity clamp the elapsed time to 0..duration and map it to eased time
 * through findKeyIndex and valueAt. They then either evaluate a SplineCurve of segments or
 * interpolate linearly between neighbouring keyframe values. updateSpline lazily allocates the
 * cached outputs and per-keyframe arrays that both evaluators share, so results from the
 * interpolating paths are the same reused vectors.
 */
package unnamed;

public final class MotionSpline implements VectorAnimationSpec {
    public final short duration;
    public final EasingCurve defaultEasing;
    public final IntSequence keyFrames;
    /**
     * Maps a keyframe time in milliseconds to its Keyframe, which holds a value and an optional
     * easing.
     */
    public final MutableIntKeyMap keyFrameIndexes;
    /**
     * One entry per keyframe, each set to 0 by updateSpline, and passed to SplineCurve.
     */
    public int[] sampleIndexes;
    /**
     * Keyframe times in seconds; for example, 250 ms becomes 0.25.
     */
    public float[] sampleTimes;
    /**
     * Scratch arrays sized to the vector length rounded up to even, used for positions and
     * tangents; the evaluators fill them and then copy the values into the cached outputs.
     */
    public float[] velocityBuffer;
    public float[] tangentBuffer;
    /**
     * The end vectors the current spline was built from; a change in either triggers a rebuild.
     */
    public AnimVector lastInputA;
    public AnimVector lastInputB;
    /**
     * SplineDefaults.EMPTY_SPLINE means no curve, which sends both evaluators down the linear
     * path.
     */
    public SplineCurve spline;
    /**
     * Allocated once from inputA and inputC and reused as the result of every later getPosition or
     * getVelocity call that interpolates.
     */
    public AnimVector cachedOutputA;
    public AnimVector cachedOutputB;

    public MotionSpline(IntSequence keyFrames, MutableIntKeyMap keyFrameIndexes, int duration, EasingCurve easing) {
        this.keyFrames = keyFrames;
        this.keyFrameIndexes = keyFrameIndexes;
        this.duration = (short) duration;
        this.defaultEasing = easing;
        // Empty defaults avoid nulls until updateSpline sizes the real arrays.
        this.sampleIndexes = SplineDefaults.EMPTY_INTS;
        float[] emptyFloats = SplineDefaults.EMPTY_FLOATS;
        this.sampleTimes = emptyFloats;
        this.velocityBuffer = emptyFloats;
        this.tangentBuffer = emptyFloats;
        this.spline = SplineDefaults.EMPTY_SPLINE;
    }

    @Override
    public final int getLength() {
        return this.duration;
    }

    /**
     * Finds the keyframe at or before time by binary search over the sorted keyFrames. A hit
     * returns its index; otherwise the insertion point start becomes -(start+1) and is turned into
     * start-1. For frames 0, 300, 1000 and time 500, the search ends with start 2 and index -3, so
     * the result is 1. A time before the first frame yields -1.
     */
    public final int findKeyIndex(int time) {
        IntSequence frames = this.keyFrames;
        int size = frames.size;
        int index;
        if (size > 0) {
            int startIndex = 0;
            int endIndex = size - 1;

            while (true) {
                if (startIndex > endIndex) {
                    index = -(startIndex + 1);
                    break;
                }

                // The unsigned shift keeps the midpoint correct even if start+end overflows int.
                int midIndex = (startIndex + endIndex) >>> 1;
                int midValue = frames.content[midIndex];
                if (midValue < time) {
                    startIndex = midIndex + 1;
                } else {
                    if (midValue <= time) {
                        index = midIndex;
                        break;
                    }

                    endIndex = midIndex - 1;
                }
            }
        } else {
            // An empty keyframe list is reported through ScaleContext.fail, and index 0 is used.
            ScaleContext.fail("");
            index = 0;
        }

        if (index < -1) {
            return -(index + 2);
        } else {
            return index;
        }
    }

    /**
     * Converts a time in ms into eased progress. Past the last segment, or exactly on a keyframe,
     * it returns the time in seconds. Otherwise it eases the fraction through the segment; not_pop
     * true returns that fraction, and false returns eased seconds. For anchors 300 and 1000, time
     * 650 and linear easing, the fraction is 0.5 and the seconds value is (700*0.5+300)/1000 =
     * 0.65.
     */
    public final float valueAt(int index, int time, boolean not_pop) {
        IntSequence frames = this.keyFrames;
        float easedTime;

        if (index >= frames.size - 1) {
            easedTime = time;
        } else {
            int currentAnchor = frames.get(index);
            int nextAnchor = frames.get(index + 1);
            if (time != currentAnchor) {
                int span = nextAnchor - currentAnchor;
                Keyframe keyFrame = (Keyframe) this.keyFrameIndexes.get(currentAnchor);
                EasingCurve easing;
                // A keyframe without its own easing falls back to defaultEasing.
                if (keyFrame == null || (easing = keyFrame.easing) == null) {
                    easing = this.defaultEasing;
                }

                float duration = span;
                float eased = easing.transform((time - currentAnchor) / duration);
                if (not_pop) {
                    return eased;
                }
                return (duration * eased + currentAnchor) / 1000.0F;
            }
            easedTime = currentAnchor;
        }

        return easedTime / 1000.0F;
    }

    /**
     * Prepares the state that getPosition and getVelocity share. The first call allocates the
     * cached outputs and fills sampleTimes and sampleIndexes, and later calls skip that step. A
     * SplineCurve with one point per keyframe is built only when hasSpline held on entry and
     * inputA or inputB differs from the stored pair.
     */
    public final void updateSpline(AnimVector inputA, AnimVector inputB, AnimVector inputC) {
        boolean hasSpline = this.spline != SplineDefaults.EMPTY_SPLINE;
        if (this.cachedOutputA == null) {
            this.cachedOutputA = inputA.newVector();
            this.cachedOutputB = inputC.newVector();
            IntSequence keyFrames = this.keyFrames;
            this.sampleTimes = new float[keyFrames.size];
            for (int index = 0; index < this.sampleTimes.length; ++index) {
                this.sampleTimes[index] = (keyFrames.get(index)) / 1000F;
            }

            this.sampleIndexes = new int[this.keyFrames.size];
            for (int i = 0; i < this.sampleIndexes.length; ++i) {
                Keyframe keyFrame = (Keyframe) this.keyFrameIndexes.get(this.keyFrames.get(i));
                this.sampleIndexes[i] = 0;
            }
        }

        if (hasSpline && (this.spline == SplineDefaults.EMPTY_SPLINE || !ObjectUtil.areEqual(this.lastInputA, inputA) || !ObjectUtil.areEqual(this.lastInputB, inputB))) {
            this.lastInputA = inputA;
            this.lastInputB = inputB;

            // Rounds the vector length up to even because segments are evaluated in x,y pairs; a
            // 3-component vector gets 4 slots.
            int paddedVecSize = (inputA.getSize() % 2) + inputA.getSize();
            this.velocityBuffer = new float[paddedVecSize];
            this.tangentBuffer = new float[paddedVecSize];

            int numKeyFrames = this.keyFrames.size;
            float[][] splinePoints = new float[numKeyFrames][];
            for (int i = 0; i < numKeyFrames; ++i) {
                int time = this.keyFrames.get(i);
                Keyframe keyFrame = (Keyframe) this.keyFrameIndexes.get(time);
                float[] data;
                // Times 0 and duration without an explicit keyframe take inputA and inputB as
                // their points; every other time needs a Keyframe, or a NullPointerException is
                // thrown.
                if (time == 0 && keyFrame == null) {
                    data = new float[paddedVecSize];
                    for (int j = 0; j < paddedVecSize; j++) {
                        data[j] = inputA.get(j);
                    }
                } else if (time == this.duration && keyFrame == null) {
                    data = new float[paddedVecSize];
                    for (int j = 0; j < paddedVecSize; j++) {
                        data[j] = inputB.get(j);
                    }
                } else {
                    if (keyFrame == null) {
                        throw new NullPointerException();
                    }

                    AnimVector output = keyFrame.value;
                    data = new float[paddedVecSize];
                    for (int j = 0; j < paddedVecSize; j++) {
                        data[j] = output.get(j);
                    }
                }

                splinePoints[i] = data;
            }
            this.spline = new SplineCurve(this.sampleIndexes, this.sampleTimes, splinePoints);
        }
    }

    /**
     * Returns the animated vector at elapsedNanos. The checks go in order: an exact keyframe wins,
     * then the end and start vectors, and only after those is the spline or linear interpolation
     * computed.
     */
    @Override
    public final AnimVector getPosition(long elapsedNanos, AnimVector inputA, AnimVector inputB, AnimVector inputC) {
        int elapsedMillis;
        // Integer division truncates, so 1999999 ns counts as 1 ms; the result is then clamped to
        // 0..duration.
        long elapsedMillis0 = elapsedNanos / 1000000L;

        long clampedLow = Math.max(0L, elapsedMillis0);
        elapsedMillis = (int) Math.min((long) this.duration, clampedLow);
        // This lookup comes first, so a keyframe at 0 or at duration overrides inputA or inputB.
        Keyframe keyFrame = (Keyframe) this.keyFrameIndexes.get(elapsedMillis);
        if (keyFrame != null) {
            return keyFrame.value;
        }
        if (elapsedMillis >= this.duration) {
            return inputB;
        }
        if (elapsedMillis <= 0) {
            return inputA;
        }
        this.updateSpline(inputA, inputB, inputC);
        AnimVector output = this.cachedOutputA;
        output.getClass();
        // Spline path: the eased time in seconds selects the segment to evaluate.
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            int keyIndex = this.findKeyIndex(elapsedMillis);
            float valueAt = this.valueAt(keyIndex, elapsedMillis, false);
            float[] scratch = this.velocityBuffer;
            CurveSegment[][] splines = (CurveSegment[][]) this.spline.segments;
            // t0 and t1 are the start of the first chunk and the end of the last chunk, both read
            // from dimension 0.
            int lastChunkIdx = splines.length - 1;
            float t0 = splines[0][0].startTime;
            float t1 = splines[lastChunkIdx][0].endTime;

            boolean outOfBounds = valueAt < t0 || valueAt > t1;
            if (outOfBounds) {
                // past either end the curve is extended along its slope at that end
                int chunkIdx = valueAt > t1 ? lastChunkIdx : 0;
                float f6 = valueAt > t1 ? t1 : t0;
                // toParam is how far beyond the end valueAt lies and multiplies the end slope; for
                // example, it is 0.1 when valueAt is 1.1 and t1 is 1.0.
                float toParam = valueAt - f6;
                for (int i2 = 0, idx = 0; i2 < scratch.length - 1; i2 += 2, ++idx) {
                    CurveSegment node = splines[chunkIdx][idx];
                    float centerY = node.centerY;
                    float centerX = node.centerX;
                    // For a linear segment, centerX and centerY act as the slope, which is also
                    // what getVelocity reads for such a segment.
                    if (node.linear) {
                        float toSegment = (f6 - node.startTime) * node.inverseSpan;
                        scratch[i2] = centerX * toParam + ((node.x2 - node.x1) * toSegment + node.x1);
                        scratch[i2 + 1] = centerY * toParam + ((node.y2 - node.y1) * toSegment + node.y1);
                    } else {
                        // setPoint places the arc at f6, so sinAngle, cosAngle and the slopes
                        // refer to the end point.
                        node.setPoint(f6);
                        float pointX = node.radiusX * node.sinAngle + centerX;
                        scratch[i2] = node.getSlopeX() * toParam + pointX;
                        float pointY = node.radiusY * node.cosAngle + centerY;
                        scratch[i2 + 1] = node.getSlopeY() * toParam + pointY;
                    }
                }

            } else {
                // Walks the chunks in order and evaluates in the first chunk whose segment ends at
                // or after valueAt; handled stops the outer loop after that chunk.
                boolean handled = false;
                int splineIdx = 0;
                while (splineIdx < splines.length && !handled) {
                    for (int i = 0, dataIdx = 0; i < scratch.length - 1; i += 2, ++dataIdx) {
                        CurveSegment node = splines[splineIdx][dataIdx];
                        if (valueAt <= node.endTime) {
                            if (node.linear) {
                                float toSegment = (valueAt - node.startTime) * node.inverseSpan;
                                scratch[i] = (node.x2 - node.x1) * toSegment + node.x1;
                                scratch[i + 1] = (node.y2 - node.y1) * toSegment + node.y1;

                            } else {
                                node.setPoint(valueAt);
                                scratch[i] = (node.radiusX * node.sinAngle) + node.centerX;
                                scratch[i + 1] = (node.radiusY * node.cosAngle) + node.centerY;
                            }
                            handled = true;
                        }
                    }
                    ++splineIdx;
                }
            }

            for (int i = 0; i < scratch.length; ++i) {
                output.set(scratch[i], i);
            }
        } else {
            // Linear path: valueAt is the eased fraction inside the segment, and the neighbouring
            // keyframe values replace inputA and inputB when present.
            int keyIdx = this.findKeyIndex(elapsedMillis);
            float valueAt = this.valueAt(keyIdx, elapsedMillis, true);
            Keyframe intervalA = (Keyframe) this.keyFrameIndexes.get(this.keyFrames.get(keyIdx));
            if (intervalA != null) {
                AnimVector intA = intervalA.value;
                if (intA != null) {
                    inputA = intA;
                }

            }
            Keyframe intervalB = (Keyframe) this.keyFrameIndexes.get(this.keyFrames.get(keyIdx + 1));
            if (intervalB != null) {
                AnimVector intB = intervalB.value;
                if (intB != null) {
                    inputB = intB;
                }

            }

            // Mixes each component as b*f + a*(1-f); with a 0, b 10 and f 0.25, the component is
            // 2.5.
            for (int i = 0; i < output.getSize(); ++i) {
                float intIVal = inputA.get(i);
                output.set(inputB.get(i) * valueAt + (1.0F - valueAt) * intIVal, i);
            }

        }

        return output;
    }

    /**
     * Returns the rate of change per second at elapsedNanos, written into cachedOutputB.
     */
    @Override
    public final AnimVector getVelocity(long elapsedNanos, AnimVector inputA, AnimVector inputB, AnimVector inputC) {
        long elapsedMillis;
        long elapsedMillis0 = elapsedNanos / 1000000L;

        long clampedLow = Math.max(0L, elapsedMillis0);
        elapsedMillis = Math.min((long) this.duration, clampedLow);
        if (elapsedMillis < 0L) {
            return inputC;
        }
        this.updateSpline(inputA, inputB, inputC);
        AnimVector output = this.cachedOutputB;
        output.getClass();
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            int time = (int) elapsedMillis;
            int keyIndex = this.findKeyIndex(time);
            float valueAt = this.valueAt(keyIndex, time, false);
            float[] scratch = this.tangentBuffer;
            CurveSegment[][] splines = (CurveSegment[][]) this.spline.segments;
            float t0 = splines[0][0].startTime;
            float t1 = splines[splines.length - 1][0].endTime;

            boolean handled = false;
            // The eased time is clamped into t0..t1, so outside the spline the slope at the end is
            // returned, matching the extrapolation in getPosition.
            float easeTime = valueAt < t0 ? t0 : valueAt;
            if (easeTime > t1) {
                easeTime = t1;
            }
            int splineIdx = 0;
            while (splineIdx < splines.length && !handled) {
                for (int i = 0, dataIdx = 0; i < scratch.length - 1; i += 2, ++dataIdx) {
                    CurveSegment node = splines[splineIdx][dataIdx];
                    if (easeTime <= node.endTime) {
                        // A linear segment has constant slope centerX, centerY; a curved segment
                        // needs setPoint before its slopes are read.
                        if (node.linear) {
                            scratch[i] = node.centerX;
                            scratch[i + 1] = node.centerY;
                        } else {
                            node.setPoint(easeTime);
                            scratch[i] = node.getSlopeX();
                            scratch[i + 1] = node.getSlopeY();
                        }
                        handled = true;
                    }
                }
                ++splineIdx;
            }

            for (int i = 0; i < scratch.length; ++i) {
                output.set(scratch[i], i);
            }

        } else {
            // Without a spline, velocity is a backward difference over one millisecond: (p(t) -
            // p(t-1 ms)) * 1000 gives units per second.
            AnimVector positionA = this.getPosition((elapsedMillis - 1L) * 1000000L, inputA, inputB, inputC);
            // The earlier position is copied because the next getPosition call may write into the
            // same cached vector.
            float[] earlier = new float[positionA.getSize()];
            for (int i = 0; i < earlier.length; ++i) {
                earlier[i] = positionA.get(i);
            }
            AnimVector positionB = this.getPosition(elapsedMillis * 1000000L, inputA, inputB, inputC);
            for (int i = 0; i < earlier.length; ++i) {
                output.set((positionB.get(i) - earlier[i]) * 1000.0F, i);
            }

        }

        return output;
    }

    @Override
    public final int getDelay() {
        return 0;
    }
}
