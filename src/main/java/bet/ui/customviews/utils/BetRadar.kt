/*
 * Builds a complete HTML page that hosts a live match tracker widget, so a web view can render it
 * from one string. The single extension function fills a Kotlin raw string template with the match
 * id and a locale, and returns the page. The page loads a remote stylesheet and fonts, then
 * defines inline CSS variables and overrides for the widget's ".sr-bb" classes. A small loader
 * script queues a widget call until the remote widget loader script arrives. The widget then
 * mounts into the container div with the matching class.
 */
package bet.ui.customviews.utils

import bet.core.ELanguages

/**
 * The receiver is pasted unquoted as the JavaScript value of matchId, so "12345" yields "matchId:
 * 12345"; it must be text the script can parse as an expression. The locale is pasted inside
 * double quotes as the value of language. Because this is a raw string template, every other "$"
 * in the markup is also a template expression, so a literal dollar sign must be written as ${'$'}.
 * The widget option theme is false, so the inline styles set its look. The body's
 * data-theme="light" makes the light variable block override the dark defaults declared on :root.
 */
fun String.buildMatchTrackerHtml(language: ELanguages) = """
        <!DOCTYPE HTML>
        <html>
        <head>
        <meta name= "viewport" content= "width=device-width, initial-scale=1.0, shrink-to-fit=no" />
        <title>
        Live Match Tracker Demo
        </title>
        <link rel="stylesheet" type="text/css" href="https://widgets.sir.sportradar.com/assets/css/chunk.83537.7530ed9b.css">
        <style>
        @charset "UTF-8";
        @import url(~normalize.css/normalize.css);
        @import url("https://fonts.googleapis.com/css?family=Roboto:400,500,700,900|Cuprum:400,700,900&display=swap&subset=cyrillic");
        /* line 1, src/styles/themes.scss */
        :root {
         --c-action: #fff;
    --c-action-active: #ff9c00;
    --c-action-active-new: #ff5c00;
    --c-action-active-new-hover: #f63;
    --c-action-active-rgb: 255,156,0;
    --c-action-hover: #bebebe;
    --c-action-hover-rgb: 190,190,190;
    --c-action-rgb: 255,255,255;
    --c-background: #14171d;
    --c-background-dark: #000;
    --c-background-dark-rgb: 0,0,0;
    --c-background-invert: #fff;
    --c-background-invert-rgb: 255,255,255;
    --c-background-light: #191c24;
    --c-background-light-rgb: 25,28,36;
    --c-background-rgb: 20,23,29;
    --c-grey-middle: #9d9d9d;
    --c-error: #cf2c27;
    --c-error-dark: #701515;
    --c-error-dark-rgb: 112,21,21;
    --c-error-light: #dd4f4b;
    --c-error-light-rgb: 221,79,75;
    --c-error-rgb: 207,44,39;
    --c-primary: #ff6633;
    --c-primary-dark: #e08900;
    --c-primary-dark-rgb: 224,137,0;
    --c-primary-light: #ffb43d;
    --c-primary-light-rgb: 255,180,61;
    --c-primary-rgb: 255,156,0;
    --c-secondary: #076dea;
    --c-secondary-dark: #076dea;
    --c-secondary-dark-rgb: 7,109,234;
    --c-secondary-light: #076dea;
    --c-secondary-light-rgb: 7,109,234;
    --c-secondary-rgb: 7,109,234;
    --c-success: #5cae50;
    --c-success-dark: #325e2b;
    --c-success-dark-rgb: 50,94,43;
    --c-success-light: #7dbf73;
    --c-success-rgb: 92,173,80;
    --c-surface: #2a3040;
    --c-surface-dark: #1d212a;
    --c-surface-dark-rgb: 29,33,42;
    --c-surface-invert: #f9f9fb;
    --c-surface-light: #3a4768;
    --c-surface-light-rgb: 58,71,104;
    --c-surface-rgb: 42,48,64;
    --c-text-primary: #fff;
    --c-text-primary-dark: #9b9b9b;
    --c-text-primary-dark-rgb: 155,155,155;
    --c-text-primary-invert: #0e1014;
    --c-text-primary-invert-rgb: 14,16,20;
    --c-text-primary-light: #bebebe;
    --c-text-primary-rgb: 255,255,255;
    --c-text-secondary: #5d6473;
    --c-text-secondary-light: #808aa6;
    --c-text-secondary-rgb: 93,100,115
          --c-white: #fff;
          --c-white-rgb: 255, 255, 255;
          --c-white-gray: #f5f5f5;
          --c-black-off: #000;
          --c-aare-river: #00bf9e;
          --c-yellow: #ffb31a;
          --c-dark-one: #060c1f;
          --c-dark-one-rgb: 6, 12, 31;
          --c-dark-two: #141c33;
          --c-dark-two-rgb: 20, 28, 51;
          --c-silver: #8a92ab;
          --c-silver-rgb: 138, 146, 171;
          --c-carmine-red: #ff0000;
          --c-magente: #843cfb;
          --c-magente-rgb: 132, 60, 251;
          --c-blue: #1a79ff;
          --c-blue-rgb: 26, 121, 255;
          --box-shadow-primary: 0 2px 4px rgba(0, 0, 0, 0.1);
          --glow-gradient: linear-gradient(
                180deg,
                var(--c-dark-one) 0%,
                rgba(6, 12, 31, 0.7) 79.17%
            );
          --gradient-margin-top: 0; }
        
        /* line 63, src/styles/themes.scss */
        :root,
        [data-theme='dark'] {
          --c-primary-bg: var(--c-dark-one);
          --c-secondary-bg: var(--c-dark-one);
          --c-third-bg: var(--c-dark-two);
          --c-third-inverse-bg: var(--c-white);
          --c-opacity-bg: rgba(var(--c-dark-one-rgb), 0.2);
          --c-primary-gray-bg: var(--c-silver);
          --c-primary-gray-inverse-bg: var(--c-dark-one);
          --primary-hover: rgba(var(--c-silver-rgb), 0.1);
          --secondary-hover: #202840;
          --c-primary-text: var(--c-white);
          --c-primary-incon: var(--c-white);
          --gradient-secondary: linear-gradient(
                90deg,
                #141c33 5.26%,
                rgba(20, 28, 51, 0) 86.84%
            );
          --gradient-secondary-inverse: linear-gradient(
                -90deg,
                #141c33 5.26%,
                rgba(20, 28, 51, 0) 86.84%
            );
          --c-hover-odd: rgba(var(--c-primary-rgb), 0.6);
          --с-button-bg: rgba(var(--c-silver-rgb), 0.1); }
        
        /* line 97, src/styles/themes.scss */
        [data-theme='light'] {
          --c-primary-bg: var(--c-white);
          --c-secondary-bg: var(--c-white-gray);
          --c-third-bg: var(--c-white);
          --c-third-inverse-bg: var(--c-dark-two);
          --c-opacity-bg: var(--c-white);
          --c-primary-gray-bg: var(--c-white-gray);
          --c-primary-gray-inverse-bg: var(--c-silver);
          --primary-hover: var(--c-white-gray);
          --secondary-hover: #f3f4f7;
          --c-primary-text: var(--c-black-off);
          --c-primary-incon: var(--c-blue);
          --gradient-secondary: linear-gradient(
                90deg,
                #ffffff 5.26%,
                rgba(255, 255, 255, 0) 86.84%
            );
          --gradient-secondary-inverse: linear-gradient(
                -90deg,
                #ffffff 5.26%,
                rgba(255, 255, 255, 0) 86.84%
            );
          --c-hover-odd: rgba(var(--c-silver-rgb), 0.3);
          --с-button-bg: var(--c-silver); }

        body {
        display: flex;
        justify-content: center;
        }
        .__app-MatchTracker-container {
        width: 100%;
        }
        .sr-widget {
        border: rgba(0,0,0,0.12) solid 1px;
        }
        .sr-widget-title {
        font-weight: bold;
        padding-bottom: 4px;
        }
        .sr-lmt-plus__footer-wrapper {
        height: 0px;
        }
        .sr-poweredby__wrapper srt-base-1 {
        height: 0px;
        }
        .sr-poweredby__link {
        height: 0px;
        }
        
         .sr-bb {
        @include useFont(var(--app-font-family-primary));
        // font-family: 'Roboto', 'Noto', 'Helvetica Neue', 'Helvetica', 'Arial',
        //     sans-serif;
        text-align: left;
        background: var(--c-background);
    }

    .sr-bb.sr-rtl {
        text-align: right;
    }

    .sr-bb .sr-bb {
        background: none;
    }

    .sr-bb .srt-base-1 {
        background-color: transparent;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }
    
    .sr-bb .sr-tabs-tab__wrapper {
        color: var(--c-grey-middle)
    }

    .sr-bb .srt-base-1-win {
        background-color: transparent;
        color: var(--c-secondary-light);
        border-color: var(--c-secondary-light);
    }

    .sr-bb .srt-base-1-draw {
        background-color: transparent;
        color: rgba(var(--c-text-primary-rgb), 0.4);
        border-color: rgba(var(--c-background-invert-rgb), 0.4);
    }

    .sr-bb .srt-base-1-lose {
        background-color: transparent;
        color: var(--c-error-light-rgb);
        border-color: var(--c-error-light-rgb);
    }

    .sr-bb .srt-base-1-is-active {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-is-active-2 {
        background-color: var(--c-surface);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-is-hoverable:hover {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-primary {
        background-color: transparent;
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-home-1 {
        background-color: transparent;
        color: var(--c-secondary-light);
        border-color: var(--c-secondary-light);
    }

    .sr-bb .srt-base-1-away-1 {
        background-color: transparent;
        color: var(--c-error-light);
        border-color: var(--c-error-light);
    }

    .sr-bb .srt-base-1-home-2 {
        background-color: transparent;
        color: var(--c-secondary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-away-2 {
        background-color: transparent;
        color: var(--c-error-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-home-3 {
        background-color: transparent;
        color: var(--c-secondary-light);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-away-3 {
        background-color: transparent;
        color: var(--c-error-light);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-home-4 {
        background-color: transparent;
        color: var(--c-secondary-dark);
        border-color: var(--c-secondary-dark);
    }

    .sr-bb .srt-base-1-away-4 {
        background-color: transparent;
        color: var(--c-error-dark);
        border-color: var(--c-error-dark);
    }

    .sr-bb .srt-base-1-home-5 {
        background-color: transparent;
        color: #5cbaed; // ??
        border-color: #5cbaed; // ??
    }

    .sr-bb .srt-base-1-away-5 {
        background-color: transparent;
        color: #fe7490; // ??
        border-color: #fe7490; // ??
    }

    .sr-bb .srt-base-1-background {
        background-color: var(--c-background);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-2 {
        background-color: var(--c-background);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-2-is-active {
        background-color: #302719; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-2-is-hoverable:hover {
        background-color: #302719; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-3 {
        background-color: #302719; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-3-is-active {
        background-color: #3c2e17; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-3-is-hoverable:hover {
        background-color: #3c2e17; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-3-background {
        background-color: var(--c-background);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-4 {
        background-color: var(--c-background-light);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-5-is-active {
        background-color: #513a15; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-5-is-hoverable:hover {
        background-color: #513a15; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-6 {
        background-color: transparent;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.3);
    }

    .sr-bb .srt-primary-1 {
        background-color: var(--c-primary);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-1-is-active {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-1-is-hoverable:hover {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-1-is-disabled {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-2 {
        background-color: var(--c-primary-light);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-3 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-4 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-5 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-5-is-hoverable:hover {
        background-color: var(--c-primary);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-6 {
        background-color: var(--c-primary-light);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-7 {
        background-color: var(--c-primary);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-8 {
        background-color: var(--c-primary);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-8-is-active-1 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-8-is-active-2 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: var(--c-background);
    }

    .sr-bb .srt-primary-9 {
        background-color: #5b3f14; // ??
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-primary-10 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-11 {
        background-color: var(--c-primary-dark);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-primary-12 {
        background-color: var(--c-primary);
        color: var(--c-text-primary-invert);
        border-color: var(--c-background-dark);
    }

    .sr-bb .srt-primary-13 {
        background-color: var(--c-background-light);
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-primary-rgb), 0.3);
    }

    .sr-bb .srt-base-1-primary-1 {
        background-color: transparent;
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-primary-2 {
        background-color: transparent;
        color: var(--c-primary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-primary-3 {
        background-color: transparent;
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-primary-4 {
        background-color: transparent;
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-primary-5 {
        background-color: transparent;
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-primary-6 {
        background-color: transparent;
        color: var(--c-primary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-primary-7 {
        background-color: transparent;
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-primary-8 {
        background-color: transparent;
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-primary-9 {
        background-color: transparent;
        color: #5b3f14; // ??
        border-color: #5b3f14; // ??
    }

    .sr-bb .srt-base-1-primary-10 {
        background-color: transparent;
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-primary-11 {
        background-color: transparent;
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-primary-13 {
        background-color: var(--c-background);
        color: var(--c-background-light);
        border-color: rgba(var(--c-primary-rgb), 0.3);
    }

    .sr-bb .srt-base-1-neutral-1 {
        background-color: transparent;
        color: #33353a; // ??
        border-color: #33353a; // ??
    }

    .sr-bb .srt-base-1-neutral-2 {
        background-color: transparent;
        color: var(--c-text-primary-light);
        border-color: var(--c-text-primary-light); /*palette*/
    }

    .sr-bb .srt-base-1-neutral-3 {
        background-color: transparent;
        color: rgba(var(--c-text-primary-rgb), 0.12);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-neutral-4 {
        background-color: transparent;
        color: #adaeb0;
        border-color: #adaeb0;
    }

    .sr-bb .srt-base-1-neutral-5 {
        background-color: transparent;
        color: #c4c5c6;
        border-color: #c4c5c6;
    }

    .sr-bb .srt-base-1-neutral-6 {
        background-color: transparent;
        color: #4c4f52;
        border-color: #4c4f52;
    }

    .sr-bb .srt-base-1-neutral-7 {
        background-color: transparent;
        color: #adaeb0;
        border-color: #adaeb0;
    }

    .sr-bb .srt-base-1-neutral-8 {
        background-color: transparent;
        color: #33353a;
        border-color: #33353a;
    }

    .sr-bb .srt-base-1-neutral-9 {
        background-color: transparent;
        color: #22252a;
        border-color: #22252a;
    }

    .sr-bb .srt-base-1-neutral-10 {
        background-color: transparent;
        color: #303337;
        border-color: #303337;
    }

    .sr-bb .srt-base-1-neutral-11 {
        background-color: transparent;
        color: #727477;
        border-color: #727477;
    }

    .sr-bb .srt-base-1-neutral-12 {
        background-color: transparent;
        color: var(--c-text-primary-light);
        border-color: var(--c-text-primary-light); /*palette*/
    }

    .sr-bb .srt-base-1-neutral-13 {
        background-color: transparent;
        color: var(--c-surface);
        border-color: var(--c-surface);
    }

    .sr-bb .srt-base-1-is-active-primary {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-is-active-home-1 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-secondary-light);
        border-color: var(--c-secondary-light);
    }

    .sr-bb .srt-base-1-is-active-away-1 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #fd2954;
        border-color: #fd2954;
    }

    .sr-bb .srt-base-1-is-active-home-2 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-secondary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-is-active-away-2 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #fd2954;
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-is-active-home-3 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-secondary-light);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-is-active-away-3 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #fd2954;
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-is-active-home-4 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-secondary-dark);
        border-color: var(--c-secondary-dark);
    }

    .sr-bb .srt-base-1-is-active-away-4 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #b72443;
        border-color: #b72443;
    }

    .sr-bb .srt-base-1-is-active-home-5 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #5cbaed;
        border-color: #5cbaed;
    }

    .sr-bb .srt-base-1-is-active-away-5 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #fe7490;
        border-color: #fe7490;
    }

    .sr-bb .srt-base-1-is-active-primary-1 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-is-active-primary-2 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-is-active-primary-3 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-is-active-primary-4 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-is-active-primary-5 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-is-active-primary-6 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-light);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-base-1-is-active-primary-7 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-is-active-primary-8 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-base-1-is-active-primary-9 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #5b3f14;
        border-color: #5b3f14;
    }

    .sr-bb .srt-base-1-is-active-primary-10 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-is-active-primary-11 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-primary-dark);
        border-color: var(--c-primary-dark);
    }

    .sr-bb .srt-base-1-is-active-neutral-1 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #33353a;
        border-color: #33353a;
    }

    .sr-bb .srt-base-1-is-active-neutral-2 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-text-primary-light);
        border-color: var(--c-text-primary-light); /*palette*/
    }

    .sr-bb .srt-base-1-is-active-neutral-3 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: rgba(var(--c-text-primary-rgb), 0.12);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-base-1-is-active-neutral-4 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #adaeb0;
        border-color: #adaeb0;
    }

    .sr-bb .srt-base-1-is-active-neutral-5 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #c4c5c6;
        border-color: #c4c5c6;
    }

    .sr-bb .srt-base-1-is-active-neutral-6 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #4c4f52;
        border-color: #4c4f52;
    }

    .sr-bb .srt-base-1-is-active-neutral-7 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #adaeb0;
        border-color: #adaeb0;
    }

    .sr-bb .srt-base-1-is-active-neutral-8 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #33353a;
        border-color: #33353a;
    }

    .sr-bb .srt-base-1-is-active-neutral-9 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #22252a;
        border-color: #22252a;
    }

    .sr-bb .srt-base-1-is-active-neutral-10 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #303337;
        border-color: #303337;
    }

    .sr-bb .srt-base-1-is-active-neutral-11 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: #727477;
        border-color: #727477;
    }

    .sr-bb .srt-base-1-is-active-neutral-12 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-text-primary-light);
        border-color: var(--c-text-primary-light); /*palette*/
    }

    .sr-bb .srt-base-1-is-active-neutral-13 {
        background-color: rgba(var(--c-primary-rgb), 0.12);
        color: var(--c-surface);
        border-color: var(--c-surface);
    }

    .sr-bb .srt-home-1 {
        background-color: var(--c-secondary-light);
        color: var(--c-text-primary);
        border-color: var(--c-secondary-light);
    }

    .sr-bb .srt-away-1 {
        background-color: #fd2954;
        color: var(--c-text-primary);
        border-color: #fd2954;
    }

    .sr-bb .srt-home-2 {
        background-color: var(--c-secondary-light);
        color: var(--c-text-primary);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-away-2 {
        background-color: #fd2954;
        color: var(--c-text-primary);
        border-color: var(--c-primary-light);
    }

    .sr-bb .srt-home-3 {
        background-color: var(--c-secondary-light);
        color: var(--c-text-primary);
        border-color: var(--c-background);
    }

    .sr-bb .srt-away-3 {
        background-color: #fd2954;
        color: var(--c-text-primary);
        border-color: var(--c-background);
    }

    .sr-bb .srt-home-4 {
        background-color: var(--c-secondary-dark);
        color: var(--c-text-primary);
        border-color: var(--c-secondary-dark);
    }

    .sr-bb .srt-away-4 {
        background-color: #b72443;
        color: var(--c-text-primary);
        border-color: #b72443;
    }

    .sr-bb .srt-home-5 {
        background-color: #5cbaed;
        color: var(--c-text-primary);
        border-color: #5cbaed;
    }

    .sr-bb .srt-away-5 {
        background-color: #fe7490;
        color: var(--c-text-primary);
        border-color: #fe7490;
    }

    .sr-bb .srt-neutral-1 {
        background-color: #33353a;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-2 {
        background-color: var(--c-text-primary-light); /*palette*/
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-neutral-3 {
        background-color: rgba(var(--c-background-invert-rgb), 0.12);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-4 {
        background-color: #adaeb0;
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-neutral-5 {
        background-color: #c4c5c6;
        color: var(--c-text-primary-invert);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-neutral-6 {
        background-color: #4c4f52;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-7 {
        background-color: #adaeb0;
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-neutral-8 {
        background-color: #33353a;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-9 {
        background-color: #22252a;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-10 {
        background-color: #303337;
        color: rgba(var(--c-text-primary-rgb), 0.82);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-11 {
        background-color: #727477;
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-neutral-12 {
        background-color: var(--c-text-primary-light); /*palette*/
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-neutral-13 {
        background-color: var(--c-surface);
        color: var(--c-text-primary);
        border-color: rgba(var(--c-background-invert-rgb), 0.12);
    }

    .sr-bb .srt-win {
        background-color: var(--c-secondary-light);
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-draw {
        background-color: rgba(var(--c-background-invert-rgb), 0.4);
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-lose {
        background-color: #fd2954;
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-text-secondary {
        opacity: 0.8;
    }

    .sr-bb .srt-text-disabled {
        opacity: 0.6;
    }

    .sr-bb .srt-text-tertiary {
        opacity: 0.7;
    }

    .sr-bb .srt-primary-1 .srt-text-secondary,
    .sr-bb .srt-primary-1.srt-text-secondary,
    .sr-bb .srt-primary-1-is-active .srt-text-secondary,
    .sr-bb .srt-primary-1-is-active.srt-text-secondary,
    .sr-bb .srt-primary-1-is-hoverable:hover .srt-text-secondary,
    .sr-bb .srt-primary-1-is-hoverable:hover.srt-text-secondary,
    .sr-bb .srt-primary-1-is-disabled .srt-text-secondary,
    .sr-bb .srt-primary-1-is-disabled.srt-text-secondary,
    .sr-bb .srt-primary-2 .srt-text-secondary,
    .sr-bb .srt-primary-2.srt-text-secondary,
    .sr-bb .srt-primary-3 .srt-text-secondary,
    .sr-bb .srt-primary-3.srt-text-secondary,
    .sr-bb .srt-primary-4 .srt-text-secondary,
    .sr-bb .srt-primary-4.srt-text-secondary,
    .sr-bb .srt-primary-5 .srt-text-secondary,
    .sr-bb .srt-primary-5.srt-text-secondary,
    .sr-bb .srt-primary-5-is-hoverable:hover .srt-text-secondary,
    .sr-bb .srt-primary-5-is-hoverable:hover.srt-text-secondary,
    .sr-bb .srt-primary-6 .srt-text-secondary,
    .sr-bb .srt-primary-6.srt-text-secondary,
    .sr-bb .srt-primary-7 .srt-text-secondary,
    .sr-bb .srt-primary-7.srt-text-secondary,
    .sr-bb .srt-primary-8 .srt-text-secondary,
    .sr-bb .srt-primary-8.srt-text-secondary,
    .sr-bb .srt-primary-8-is-active-1 .srt-text-secondary,
    .sr-bb .srt-primary-8-is-active-1.srt-text-secondary,
    .sr-bb .srt-primary-8-is-active-2 .srt-text-secondary,
    .sr-bb .srt-primary-8-is-active-2.srt-text-secondary,
    .sr-bb .srt-primary-9 .srt-text-secondary,
    .sr-bb .srt-primary-9.srt-text-secondary,
    .sr-bb .srt-primary-10 .srt-text-secondary,
    .sr-bb .srt-primary-10.srt-text-secondary,
    .sr-bb .srt-primary-11 .srt-text-secondary,
    .sr-bb .srt-primary-11.srt-text-secondary,
    .sr-bb .srt-primary-12 .srt-text-secondary,
    .sr-bb .srt-primary-12.srt-text-secondary,
    .sr-bb .srt-primary-13 .srt-text-secondary,
    .sr-bb .srt-primary-13.srt-text-secondary {
        opacity: 0.7;
    }

    .sr-bb .srt-primary-1 .srt-text-disabled,
    .sr-bb .srt-primary-1.srt-text-disabled,
    .sr-bb .srt-primary-1-is-active .srt-text-disabled,
    .sr-bb .srt-primary-1-is-active.srt-text-disabled,
    .sr-bb .srt-primary-1-is-hoverable:hover .srt-text-disabled,
    .sr-bb .srt-primary-1-is-hoverable:hover.srt-text-disabled,
    .sr-bb .srt-primary-1-is-disabled .srt-text-disabled,
    .sr-bb .srt-primary-1-is-disabled.srt-text-disabled,
    .sr-bb .srt-primary-2 .srt-text-disabled,
    .sr-bb .srt-primary-2.srt-text-disabled,
    .sr-bb .srt-primary-3 .srt-text-disabled,
    .sr-bb .srt-primary-3.srt-text-disabled,
    .sr-bb .srt-primary-4 .srt-text-disabled,
    .sr-bb .srt-primary-4.srt-text-disabled,
    .sr-bb .srt-primary-5 .srt-text-disabled,
    .sr-bb .srt-primary-5.srt-text-disabled,
    .sr-bb .srt-primary-5-is-hoverable:hover .srt-text-disabled,
    .sr-bb .srt-primary-5-is-hoverable:hover.srt-text-disabled,
    .sr-bb .srt-primary-6 .srt-text-disabled,
    .sr-bb .srt-primary-6.srt-text-disabled,
    .sr-bb .srt-primary-7 .srt-text-disabled,
    .sr-bb .srt-primary-7.srt-text-disabled,
    .sr-bb .srt-primary-8 .srt-text-disabled,
    .sr-bb .srt-primary-8.srt-text-disabled,
    .sr-bb .srt-primary-8-is-active-1 .srt-text-disabled,
    .sr-bb .srt-primary-8-is-active-1.srt-text-disabled,
    .sr-bb .srt-primary-8-is-active-2 .srt-text-disabled,
    .sr-bb .srt-primary-8-is-active-2.srt-text-disabled,
    .sr-bb .srt-primary-9 .srt-text-disabled,
    .sr-bb .srt-primary-9.srt-text-disabled,
    .sr-bb .srt-primary-10 .srt-text-disabled,
    .sr-bb .srt-primary-10.srt-text-disabled,
    .sr-bb .srt-primary-11 .srt-text-disabled,
    .sr-bb .srt-primary-11.srt-text-disabled,
    .sr-bb .srt-primary-12 .srt-text-disabled,
    .sr-bb .srt-primary-12.srt-text-disabled,
    .sr-bb .srt-primary-13 .srt-text-disabled,
    .sr-bb .srt-primary-13.srt-text-disabled {
        opacity: 0.35;
    }

    .sr-bb .srt-primary-1 .srt-text-tertiary,
    .sr-bb .srt-primary-1.srt-text-tertiary,
    .sr-bb .srt-primary-1-is-active .srt-text-tertiary,
    .sr-bb .srt-primary-1-is-active.srt-text-tertiary,
    .sr-bb .srt-primary-1-is-hoverable:hover .srt-text-tertiary,
    .sr-bb .srt-primary-1-is-hoverable:hover.srt-text-tertiary,
    .sr-bb .srt-primary-1-is-disabled .srt-text-tertiary,
    .sr-bb .srt-primary-1-is-disabled.srt-text-tertiary,
    .sr-bb .srt-primary-2 .srt-text-tertiary,
    .sr-bb .srt-primary-2.srt-text-tertiary,
    .sr-bb .srt-primary-3 .srt-text-tertiary,
    .sr-bb .srt-primary-3.srt-text-tertiary,
    .sr-bb .srt-primary-4 .srt-text-tertiary,
    .sr-bb .srt-primary-4.srt-text-tertiary,
    .sr-bb .srt-primary-5 .srt-text-tertiary,
    .sr-bb .srt-primary-5.srt-text-tertiary,
    .sr-bb .srt-primary-5-is-hoverable:hover .srt-text-tertiary,
    .sr-bb .srt-primary-5-is-hoverable:hover.srt-text-tertiary,
    .sr-bb .srt-primary-6 .srt-text-tertiary,
    .sr-bb .srt-primary-6.srt-text-tertiary,
    .sr-bb .srt-primary-7 .srt-text-tertiary,
    .sr-bb .srt-primary-7.srt-text-tertiary,
    .sr-bb .srt-primary-8 .srt-text-tertiary,
    .sr-bb .srt-primary-8.srt-text-tertiary,
    .sr-bb .srt-primary-8-is-active-1 .srt-text-tertiary,
    .sr-bb .srt-primary-8-is-active-1.srt-text-tertiary,
    .sr-bb .srt-primary-8-is-active-2 .srt-text-tertiary,
    .sr-bb .srt-primary-8-is-active-2.srt-text-tertiary,
    .sr-bb .srt-primary-9 .srt-text-tertiary,
    .sr-bb .srt-primary-9.srt-text-tertiary,
    .sr-bb .srt-primary-10 .srt-text-tertiary,
    .sr-bb .srt-primary-10.srt-text-tertiary,
    .sr-bb .srt-primary-11 .srt-text-tertiary,
    .sr-bb .srt-primary-11.srt-text-tertiary,
    .sr-bb .srt-primary-12 .srt-text-tertiary,
    .sr-bb .srt-primary-12.srt-text-tertiary,
    .sr-bb .srt-primary-13 .srt-text-tertiary,
    .sr-bb .srt-primary-13.srt-text-tertiary {
        opacity: 0.54;
    }

    .sr-bb .srt-icon {
        opacity: 0.33;
    }

    .sr-bb .srt-icon-secondary {
        opacity: 0.7;
    }

    .sr-bb .srt-elevation-1 {
        box-shadow: 0 1px 2px 0 rgba(var(--c-background-dark-rgb), 0.2),
            0 1px 3px 0 rgba(var(--c-background-dark-rgb), 0.1);
    }

    .sr-bb .srt-elevation-2 {
        box-shadow: 0 3px 6px 0 rgba(var(--c-background-dark-rgb), 0.23),
            0 3px 6px 0 rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-elevation-3 {
        box-shadow: 0 6px 6px 0 rgba(var(--c-background-dark-rgb), 0.26),
            0 10px 20px 0 rgba(var(--c-background-dark-rgb), 0.19);
    }

    .sr-bb .srt-elevation-center-2 {
        box-shadow: 0 1px 5px rgba(var(--c-background-dark-rgb), 0.23),
            0 1px 5px rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-inset-top-1 {
        box-shadow: inset 0 1px 2px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-inset-bottom-1 {
        box-shadow: inset 0 -1px 2px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-inset-top-2 {
        box-shadow: inset 0 3px 6px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-inset-bottom-2 {
        box-shadow: inset 0 -3px 6px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-inset-top-3 {
        box-shadow: inset 0 6px 6px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-inset-bottom-3 {
        box-shadow: inset 0 -6px 6px 0 rgba(var(--c-background-dark-rgb), 0.23);
    }

    .sr-bb .srt-fill-blue-card {
        fill: #2579ad;
    }

    .sr-bb .srt-stroke-blue-card {
        stroke: #2579ad;
    }

    .sr-bb .srt-fill-soccer-yellow-card {
        fill: var(--c-primary-light);
    }

    .sr-bb .srt-stroke-soccer-yellow-card {
        stroke: var(--c-primary-light);
    }

    .sr-bb .srt-fill-soccer-red-card {
        fill: #e43b3b;
    }

    .sr-bb .srt-stroke-soccer-red-card {
        stroke: #e43b3b;
    }

    .sr-bb .srt-stroke-soccer-substitution-in {
        stroke: var(--c-success);
        fill: transparent;
    }

    .sr-bb .srt-fill-soccer-substitution-in {
        fill: var(--c-success);
    }

    .sr-bb .srt-stroke-soccer-substitution-out {
        stroke: #e43b3b;
        fill: transparent;
    }

    .sr-bb .srt-fill-soccer-substitution-out {
        fill: #e43b3b;
    }

    .sr-bb .srt-stroke-soccer-own-goal {
        stroke: #e43b3b;
        fill: transparent;
    }

    .sr-bb .srt-fill-soccer-own-goal {
        fill: #e43b3b;
    }

    .sr-bb .srt-fill-soccer-relegation-1 {
        fill: #fdd835;
    }

    .sr-bb .srt-stroke-soccer-relegation-1 {
        stroke: #fdd835;
    }

    .sr-bb .srt-fill-soccer-relegation-2 {
        fill: #ffb848;
    }

    .sr-bb .srt-stroke-soccer-relegation-2 {
        stroke: #ffb848;
    }

    .sr-bb .srt-fill-soccer-relegation-3 {
        fill: #ef6c00;
    }

    .sr-bb .srt-stroke-soccer-relegation-3 {
        stroke: #ef6c00;
    }

    .sr-bb .srt-fill-soccer-relegation-4 {
        fill: #e93a34;
    }

    .sr-bb .srt-stroke-soccer-relegation-4 {
        stroke: #e93a34;
    }

    .sr-bb .srt-fill-soccer-relegation-5 {
        fill: #941d1d;
    }

    .sr-bb .srt-stroke-soccer-relegation-5 {
        stroke: #941d1d;
    }

    .sr-bb .srt-fill-soccer-promotion-1 {
        fill: var(--c-success-light);
    }

    .sr-bb .srt-stroke-soccer-promotion-1 {
        stroke: var(--c-success-light);
    }

    .sr-bb .srt-fill-soccer-promotion-2 {
        fill: #1b911b;
    }

    .sr-bb .srt-stroke-soccer-promotion-2 {
        stroke: #1b911b;
    }

    .sr-bb .srt-fill-soccer-promotion-3 {
        fill: #0e8094;
    }

    .sr-bb .srt-stroke-soccer-promotion-3 {
        stroke: #0e8094;
    }

    .sr-bb .srt-fill-soccer-promotion-4 {
        fill: #0a6cce;
    }

    .sr-bb .srt-stroke-soccer-promotion-4 {
        stroke: #0a6cce;
    }

    .sr-bb .srt-fill-soccer-promotion-5 {
        fill: #4a9fe4;
    }

    .sr-bb .srt-stroke-soccer-promotion-5 {
        stroke: #4a9fe4;
    }

    .sr-bb .srt-nfl-timeout-1 {
        background-color: var(--c-primary);
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-nfl-timeout-2 {
        background-color: rgba(245, 166, 35, 0.3);
        color: var(--c-background-dark);
        border-color: rgba(var(--c-background-dark-rgb), 0.16);
    }

    .sr-bb .srt-nfl-penalty {
        background-color: var(--c-primary);
        color: var(--c-background-dark);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-nfl-negative-yards-1 {
        background-color: #ac182e;
        color: var(--c-background-dark);
        border-color: #ac182e;
    }

    .sr-bb .srt-nfl-negative-yards-2 {
        background-color: #ac182e;
        color: var(--c-background-dark);
        border-color: #ac182e;
    }

    .sr-bb .srt-nfl-first-line {
        background-color: #4b90de;
        color: var(--c-background-dark);
        border-color: #4b90de;
    }

    .sr-bb .srt-nfl-ten-line {
        background-color: var(--c-primary);
        color: var(--c-background-dark);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-fill-nfl-penalty {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-nfl-penalty {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-fill-nfl-negative-yards-1 {
        fill: #ac182e;
    }

    .sr-bb .srt-stroke-nfl-negative-yards-1 {
        stroke: #ac182e;
    }

    .sr-bb .srt-fill-nfl-negative-yards-2 {
        fill: #ac182e;
    }

    .sr-bb .srt-stroke-nfl-negative-yards-2 {
        stroke: #ac182e;
    }

    .sr-bb .srt-fill-nfl-first-line {
        fill: #4b90de;
    }

    .sr-bb .srt-stroke-nfl-first-line {
        stroke: #4b90de;
    }

    .sr-bb .srt-fill-nfl-ten-line {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-nfl-ten-line {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-mlb-run-1 {
        background-color: var(--c-success);
        color: var(--c-text-primary);
        border-color: var(--c-success);
    }

    .sr-bb .srt-mlb-run-2 {
        background-color: var(--c-background-invert);
        color: var(--c-success);
        border-color: var(--c-success);
    }

    .sr-bb .srt-mlb-hit-1 {
        background-color: var(--c-primary);
        color: var(--c-text-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-mlb-hit-2 {
        background-color: var(--c-background-invert);
        color: var(--c-primary);
        border-color: var(--c-primary);
    }

    .sr-bb .srt-mlb-hit-3 {
        background-color: #00a4ff;
        color: var(--c-text-primary);
        border-color: #00a4ff;
    }

    .sr-bb .srt-mlb-error-1 {
        background-color: #d0021b;
        color: var(--c-text-primary);
        border-color: #d0021b;
    }

    .sr-bb .srt-mlb-error-2 {
        background-color: var(--c-background-invert);
        color: #d0021b;
        border-color: #d0021b;
    }

    .sr-bb .srt-mlb-neutral-1 {
        background-color: #212121;
        color: var(--c-text-primary);
        border-color: var(--c-background-invert);
    }

    .sr-bb .srt-fill-mlb-base {
        fill: #00a4ff;
    }

    .sr-bb .srt-strole-mlb-base {
        fill: #00a4ff;
    }

    .sr-bb .srt-fill-change-increase {
        fill: var(--c-secondary-light);
    }

    .sr-bb .srt-stroke-change-increase {
        stroke: var(--c-secondary-light);
    }

    .sr-bb .srt-fill-change-decrease {
        fill: #fd2954;
    }

    .sr-bb .srt-stroke-change-decrease {
        stroke: #fd2954;
    }

    .sr-bb .srt-fill-text {
        fill: var(--c-action);
    }

    .sr-bb .srt-fill-text-invert {
        fill: var(--c-background-dark);
    }

    .sr-bb .srt-fill-text-secondary {
        fill-opacity: 0.8;
    }

    .sr-bb .srt-fill-text-disabled {
        fill-opacity: 0.6;
    }

    .sr-bb .srt-fill-base-1 {
        fill: transparent;
    }

    .sr-bb .srt-stroke-base-1 {
        stroke: transparent;
    }

    .sr-bb .srt-fill-base-1-active {
        fill: rgba(var(--c-primary-rgb), 0.12);
    }

    .sr-bb .srt-stroke-base-1-active {
        stroke: rgba(var(--c-primary-rgb), 0.12);
    }

    .sr-bb .srt-fill-base-1-active-2 {
        fill: var(--c-surface);
    }

    .sr-bb .srt-stroke-base-1-active-2 {
        stroke: var(--c-surface);
    }

    .sr-bb .srt-fill-base-1-primary {
        fill: transparent;
    }

    .sr-bb .srt-stroke-base-1-primary {
        stroke: transparent;
    }

    .sr-bb .srt-fill-base-1-home {
        fill: transparent;
    }

    .sr-bb .srt-stroke-base-1-home {
        stroke: transparent;
    }

    .sr-bb .srt-fill-base-1-away {
        fill: transparent;
    }

    .sr-bb .srt-stroke-base-1-away {
        stroke: transparent;
    }

    .sr-bb .srt-fill-base-2 {
        fill: currentColor;
    }

    .sr-bb .srt-stroke-base-2 {
        stroke: currentColor;
    }

    .sr-bb .srt-fill-base-2-active {
        fill: #302719;
    }

    .sr-bb .srt-stroke-base-2-active {
        stroke: #302719;
    }

    .sr-bb .srt-fill-base-2-hover {
        fill: #302719;
    }

    .sr-bb .srt-stroke-base-2-hover {
        stroke: #302719;
    }

    .sr-bb .srt-fill-base-3 {
        fill: #302719;
    }

    .sr-bb .srt-stroke-base-3 {
        stroke: #302719;
    }

    .sr-bb .srt-fill-base-3-active {
        fill: #3c2e17;
    }

    .sr-bb .srt-stroke-base-3-active {
        stroke: #3c2e17;
    }

    .sr-bb .srt-fill-base-3-hover {
        fill: #3c2e17;
    }

    .sr-bb .srt-stroke-base-3-hover {
        stroke: #3c2e17;
    }

    .sr-bb .srt-fill-primary-1 {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-primary-1 {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-fill-primary-2 {
        fill: var(--c-primary-light);
    }

    .sr-bb .srt-stroke-primary-2 {
        stroke: var(--c-primary-light);
    }

    .sr-bb .srt-fill-primary-3 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-3 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-4 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-4 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-5 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-5 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-6 {
        fill: var(--c-primary-light);
    }

    .sr-bb .srt-stroke-primary-6 {
        stroke: var(--c-primary-light);
    }

    .sr-bb .srt-fill-primary-7 {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-primary-7 {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-fill-primary-8 {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-primary-8 {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-fill-primary-8-is-active-1 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-8-is-active-1 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-8-is-active-2 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-8-is-active-2 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-9 {
        fill: #5b3f14;
    }

    .sr-bb .srt-stroke-primary-9 {
        stroke: #5b3f14;
    }

    .sr-bb .srt-fill-primary-10 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-10 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-11 {
        fill: var(--c-primary-dark);
    }

    .sr-bb .srt-stroke-primary-11 {
        stroke: var(--c-primary-dark);
    }

    .sr-bb .srt-fill-primary-12 {
        fill: var(--c-primary);
    }

    .sr-bb .srt-stroke-primary-12 {
        stroke: var(--c-primary);
    }

    .sr-bb .srt-fill-home-1 {
        fill: var(--c-secondary-light);
    }

    .sr-bb .srt-stroke-home-1 {
        stroke: var(--c-secondary-light);
    }

    .sr-bb .srt-fill-home-2 {
        fill: var(--c-secondary-light);
    }

    .sr-bb .srt-stroke-home-2 {
        stroke: var(--c-secondary-light);
    }

    .sr-bb .srt-fill-home-3 {
        fill: var(--c-secondary-light);
    }

    .sr-bb .srt-stroke-home-3 {
        stroke: var(--c-secondary-light);
    }

    .sr-bb .srt-fill-home-4 {
        fill: var(--c-secondary-dark);
    }

    .sr-bb .srt-stroke-home-4 {
        stroke: var(--c-secondary-dark);
    }

    .sr-bb .srt-fill-home-5 {
        fill: #5cbaed;
    }

    .sr-bb .srt-stroke-home-5 {
        stroke: #5cbaed;
    }

    .sr-bb .srt-fill-away-1 {
        fill: #fd2954;
    }

    .sr-bb .srt-stroke-away-1 {
        stroke: #fd2954;
    }

    .sr-bb .srt-fill-away-2 {
        fill: #fd2954;
    }

    .sr-bb .srt-stroke-away-2 {
        stroke: #fd2954;
    }

    .sr-bb .srt-fill-away-3 {
        fill: #fd2954;
    }

    .sr-bb .srt-stroke-away-3 {
        stroke: #fd2954;
    }

    .sr-bb .srt-fill-away-4 {
        fill: #b72443;
    }

    .sr-bb .srt-stroke-away-4 {
        stroke: #b72443;
    }

    .sr-bb .srt-fill-away-5 {
        fill: #fe7490;
    }

    .sr-bb .srt-stroke-away-5 {
        stroke: #fe7490;
    }

    .sr-bb .srt-fill-neutral-1 {
        fill: #33353a;
    }

    .sr-bb .srt-stroke-neutral-1 {
        stroke: #33353a;
    }

    .sr-bb .srt-fill-neutral-2 {
        fill: var(--c-action-hover);
    }

    .sr-bb .srt-stroke-neutral-2 {
        stroke: var(--c-action-hover);
    }

    .sr-bb .srt-fill-neutral-3 {
        fill: rgba(var(--c-action-rgb), 0.12);
    }

    .sr-bb .srt-stroke-neutral-3 {
        stroke: rgba(var(--c-action-rgb), 0.12);
    }

    .sr-bb .srt-fill-neutral-4 {
        fill: #adaeb0;
    }

    .sr-bb .srt-stroke-neutral-4 {
        stroke: #adaeb0;
    }

    .sr-bb .srt-fill-neutral-5 {
        fill: #c4c5c6;
    }

    .sr-bb .srt-stroke-neutral-5 {
        stroke: #c4c5c6;
    }

    .sr-bb .srt-fill-neutral-6 {
        fill: #4c4f52;
    }

    .sr-bb .srt-stroke-neutral-6 {
        stroke: #4c4f52;
    }

    .sr-bb .srt-fill-neutral-7 {
        fill: #adaeb0;
    }

    .sr-bb .srt-stroke-neutral-7 {
        stroke: #adaeb0;
    }

    .sr-bb .srt-fill-neutral-8 {
        fill: #33353a;
    }

    .sr-bb .srt-stroke-neutral-8 {
        stroke: #33353a;
    }

    .sr-bb .srt-fill-neutral-9 {
        fill: #22252a;
    }

    .sr-bb .srt-stroke-neutral-9 {
        stroke: #22252a;
    }

    .sr-bb .srt-fill-neutral-10 {
        fill: #303337;
    }

    .sr-bb .srt-stroke-neutral-10 {
        stroke: #303337;
    }

    .sr-bb .srt-fill-neutral-11 {
        fill: #727477;
    }

    .sr-bb .srt-stroke-neutral-11 {
        stroke: #727477;
    }

    .sr-bb .srt-fill-neutral-12 {
        fill: var(--c-action-hover);
    }

    .sr-bb .srt-stroke-neutral-12 {
        stroke: var(--c-action-hover);
    }

    .sr-bb .srt-fill-neutral-13 {
        fill: var(--c-surface);
    }

    .sr-bb .srt-stroke-neutral-13 {
        stroke: var(--c-surface);
    }

    .sr-bb .srt-fill-win {
        fill: var(--c-secondary-light);
    }

    .sr-bb .srt-stroke-win {
        stroke: var(--c-secondary-light);
    }

    .sr-bb .srt-fill-draw {
        fill: rgba(var(--c-action-rgb), 0.4);
    }

    .sr-bb .srt-stroke-draw {
        stroke: rgba(var(--c-action-rgb), 0.4);
    }

    .sr-bb .srt-fill-lose {
        fill: #fd2954;
    }

    .sr-bb .srt-stroke-lose {
        stroke: #fd2954;
    }

    .sr-bb .srt-stop-base-1 {
        stop-color: transparent;
    }

    .sr-bb .srt-stop-primary-1 {
        stop-color: var(--c-primary);
    }

    .sr-bb .srt-stop-primary-2 {
        stop-color: var(--c-primary-light);
    }

    .sr-bb .srt-stop-primary-3 {
        stop-color: var(--c-primary-dark);
    }

    .sr-bb .srt-stop-primary-4 {
        stop-color: var(--c-primary-dark);
    }

    .sr-bb .srt-stop-primary-5 {
        stop-color: var(--c-primary-dark);
    }

    .sr-bb .srt-stop-primary-6 {
        stop-color: var(--c-primary-light);
    }

    .sr-bb .srt-stop-primary-7 {
        stop-color: var(--c-primary);
    }

    .sr-bb .srt-stop-primary-8 {
        stop-color: var(--c-primary);
    }

    .sr-bb .srt-stop-primary-9 {
        stop-color: #5b3f14;
    }

    .sr-bb .srt-stop-primary-10 {
        stop-color: var(--c-primary-dark);
    }

    .sr-bb .srt-stop-primary-11 {
        stop-color: var(--c-primary-dark);
    }

    .sr-bb .srt-stop-primary-12 {
        stop-color: var(--c-primary);
    }

    .sr-bb .srt-stop-home-1 {
        stop-color: var(--c-secondary-light);
    }

    .sr-bb .srt-stop-away-1 {
        stop-color: #fd2954;
    }

    .sr-bb .srt-fill-neutral-14 {
        fill: var(--c-background);
    }

    .sr-bb .srt-stroke-neutral-14 {
        stroke: var(--c-background);
    }

    .sr-bb .srt-logo-powered-by-light {
        display: none;
    }

    .sr-bb .srt-logo-powered-by-dark {
        display: inline-block;
    }
        
        </style>
        </head>
        <body data-theme="light">
        <script>
        (function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)},i.l=1*new Date,i.o=f,
        g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1,g.src=d,g.setAttribute("n",e),h.parentNode.insertBefore(g,h)
        )})(window,document,"script", "https://widgets.sir.sportradar.com/YOUR_CLIENT_ID/widgetloader", "SIR", {
        theme: false, // using custom theme
        language: "${language.betRadarLocale}"
        });
        SIR("addWidget", ".__app-MatchTracker-container", "match.lmtPlus", {layout: "double", scoreboard: "disable", detailedScoreboard: "disable", momentum: "disable", matchId: $this});
        </script>
        <div class="__app-MatchTracker-container MatchTracker__container___16C1_">
        </div>
        </body>
        </html>
        """
