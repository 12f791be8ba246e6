package com.baidu.navisdk.util.common;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Checks whether the default EGL display offers configurations with requested attribute sizes.
 */
public class EglConfigChooser {

	/**
	 * <p>
	 * Checks whether the default display offers a configuration with exactly the
	 * requested color sizes. Alpha, depth and stencil sizes are only compared
	 * when they are positive.
	 * </p>
	 * 
	 * @param redSize
	 *            the red size.
	 * @param greenSize
	 *            the green size.
	 * @param blueSize
	 *            the blue size.
	 * @param alphaSize
	 *            the alpha size.
	 * @param depthSize
	 *            the depth size.
	 * @param stencilSize
	 *            the stencil size.
	 * @return true if such a configuration exists and eglChooseConfig accepts it.
	 */
	public static boolean chooseConfig(int redSize, int greenSize, int blueSize, int alphaSize,
			int depthSize, int stencilSize) {
		// Each call initializes the default display again and never terminates it; the version
		// array only receives the major and minor numbers.
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		egl.eglInitialize(display, version);

		int[] numConfig = new int[1];
		// A first call with a null array and size 0 only fills numConfig with the total number of
		// configurations, so the array can be sized before the second call.
		egl.eglGetConfigs(display, null, 0, numConfig);

		int configCount = numConfig[0];
		if (configCount <= 0) {
			return false;
		}

		EGLConfig[] configs = new EGLConfig[configCount];

		int[] elms = new int[1];
		// The second call fills the array; entries it leaves unset stay null and are skipped by
		// the loop.
		egl.eglGetConfigs(display, configs, configCount, numConfig);
		int temp = configCount;
		// configCount is reused as the loop index, so after the loop it equals temp only when no
		// configuration matched every requested size.
		for (configCount = 0; configCount < temp; configCount++) {
			if (configs[configCount] == null) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_RED_SIZE, elms);
			if (elms[0] != redSize) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_GREEN_SIZE, elms);
			if (elms[0] != greenSize) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_BLUE_SIZE, elms);
			if (elms[0] != blueSize) {
				continue;
			}

			// A requested alpha, depth or stencil size of zero or less matches any value.
			if (alphaSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_ALPHA_SIZE, elms);
				if (elms[0] != alphaSize) {
					continue;
				}
			}

			if (depthSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_DEPTH_SIZE, elms);
				if (elms[0] != depthSize) {
					continue;
				}
			}

			if (stencilSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_STENCIL_SIZE,
						elms);
				if (elms[0] != stencilSize) {
					continue;
				}
			}
			// The first configuration that passes every check ends the search; the index itself is
			// not used afterwards.
			break;
		}

		if (configCount == temp) {
			return false;
		}

		// The list holds 16 slots, of which 13 are used: six key/value pairs and EGL_NONE. The
		// zeroed slots after EGL_NONE are never read.
		int[] configParms = new int[1 << 4];
		configParms[0] = EGL10.EGL_RED_SIZE;
		configParms[1] = redSize;
		configParms[2] = EGL10.EGL_GREEN_SIZE;
		configParms[3] = greenSize;
		configParms[4] = EGL10.EGL_BLUE_SIZE;
		configParms[5] = blueSize;
		configParms[6] = EGL10.EGL_ALPHA_SIZE;
		configParms[7] = alphaSize;
		configParms[8] = EGL10.EGL_DEPTH_SIZE;
		configParms[9] = depthSize;
		configParms[10] = EGL10.EGL_STENCIL_SIZE;
		configParms[11] = stencilSize;
		configParms[12] = EGL10.EGL_NONE;

		// eglChooseConfig is asked only for a count, with a null array and size 0, so a true
		// result needs at least one configuration matching these minimum sizes. Here zero sizes
		// are passed as values rather than left out.
		return egl.eglChooseConfig(display, configParms, null, 0, numConfig) && numConfig[0] > 0;
	}

	/**
	 * <p>
	 * Checks whether the default display offers a configuration with exactly the
	 * requested color sizes. Alpha, depth, stencil, sample buffer and sample
	 * values are only compared when they are positive.
	 * </p>
	 * 
	 * @param redSize
	 *            the red size.
	 * @param greenSize
	 *            the green size.
	 * @param blueSize
	 *            the blue size.
	 * @param alphaSize
	 *            the alpha size.
	 * @param depthSize
	 *            the depth size.
	 * @param stencilSize
	 *            the stencil size.
	 * @param sampleBuffers
	 *            the number of sample buffers.
	 * @param samples
	 *            the number of samples per pixel.
	 * @return true if such a configuration exists and eglChooseConfig accepts it.
	 */
	public static boolean chooseConfigWithSamples(int redSize, int greenSize, int blueSize,
			int alphaSize, int depthSize, int stencilSize, int sampleBuffers, int samples) {

		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		egl.eglInitialize(display, version);

		int[] numConfig = new int[1];
		egl.eglGetConfigs(display, null, 0, numConfig);

		int configCount = numConfig[0];
		if (configCount <= 0) {
			return false;
		}

		EGLConfig[] configs = new EGLConfig[configCount];

		int[] elms = new int[1];
		egl.eglGetConfigs(display, configs, configCount, numConfig);
		int temp = configCount;
		// The checks match the ones in chooseConfig, followed by sample buffer and sample counts
		// that are compared only when positive.
		for (configCount = 0; configCount < temp; configCount++) {
			if (configs[configCount] == null) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_RED_SIZE, elms);
			if (elms[0] != redSize) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_GREEN_SIZE, elms);
			if (elms[0] != greenSize) {
				continue;
			}

			egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_BLUE_SIZE, elms);
			if (elms[0] != blueSize) {
				continue;
			}

			if (alphaSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_ALPHA_SIZE, elms);
				if (elms[0] != alphaSize) {
					continue;
				}
			}

			if (depthSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_DEPTH_SIZE, elms);
				if (elms[0] != depthSize) {
					continue;
				}
			}

			if (stencilSize > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_STENCIL_SIZE,
						elms);
				if (elms[0] != stencilSize) {
					continue;
				}
			}

			if (sampleBuffers > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_SAMPLE_BUFFERS,
						elms);
				if (elms[0] != sampleBuffers) {
					continue;
				}
			}

			if (samples > 0) {
				egl.eglGetConfigAttrib(display, configs[configCount], EGL10.EGL_SAMPLES, elms);

				if (elms[0] != samples) {
					continue;
				}
			}
			break;
		}

		if (configCount == temp) {
			return false;
		}

		// This holds eight key/value pairs plus EGL_NONE, which is 17 slots, so the list has no
		// spare room.
		int[] configParms = new int[17];
		configParms[0] = EGL10.EGL_RED_SIZE;
		configParms[1] = redSize;
		configParms[2] = EGL10.EGL_GREEN_SIZE;
		configParms[3] = greenSize;
		configParms[4] = EGL10.EGL_BLUE_SIZE;
		configParms[5] = blueSize;
		configParms[6] = EGL10.EGL_ALPHA_SIZE;
		configParms[7] = alphaSize;
		configParms[8] = EGL10.EGL_DEPTH_SIZE;
		configParms[9] = depthSize;
		configParms[10] = EGL10.EGL_STENCIL_SIZE;
		configParms[11] = stencilSize;
		configParms[12] = EGL10.EGL_SAMPLE_BUFFERS;
		configParms[13] = sampleBuffers;
		configParms[14] = EGL10.EGL_SAMPLES;
		configParms[15] = samples;
		configParms[16] = EGL10.EGL_NONE;

		return egl.eglChooseConfig(display, configParms, null, 0, numConfig) && numConfig[0] > 0;
	}
}
