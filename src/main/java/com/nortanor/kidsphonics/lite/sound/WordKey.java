package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// WordKey (used in ShuffledPairs)
	/////////////////////////	  

	public class WordKey {
		public WordKey(PhonicsWord word, TimedSound phoneme) {
			this.word = word;
			this.phoneme = phoneme;
			// key is taken from the phoneme's label once, at construction, so phoneme must be
			// non-null.
			this.key = phoneme.getLabel();
		}

		public PhonicsWord word;
		public TimedSound phoneme;
		public String key;

		@Override
		public boolean equals(Object obj) {
			boolean result = false;
			if (this == obj) {
				result = true;
			} else if (obj == null) {
				result = false;
			} else {
				WordKey other = (WordKey) obj;
				if (this.key == null) {
					if (other.key != null) {
						return false;
					} else if (word.name().equalsIgnoreCase(other.word.name())) {
						return true;
					}
				} else if (this.key.equals(other.key)) {
					return true;
				}
				result = word == other.word;
			}
			return result;
		}

		@Override
		public int hashCode() {
			// equals accepts a match by key or by word alone, so neither part may feed the hash:
			// every key hashes alike and equals decides.
			return 1;
		}
	}
